/*
 * Lists every file in the assets fonts folder, each row showing the name without .ttf and drawn in
 * that font. FontAdapter fills fontFiles, fontNames and fontTypefaces in one pass, so a list
 * position indexes the same font in all three. On creation the screen also requests an
 * interstitial, shown as soon as it loads, and a banner in native_ad_container2 that is destroyed
 * in onDestroy.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorvivio.android.font.flipfont.coolfont.girl.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class previewActivity extends Activity implements InterstitialAdListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);
		loadInterstitialAd();
		loadBannerAd();
		fontList = findViewById(R.id.listview);
		fontList.setOnItemClickListener(new FontItemClickListener());
		// A transparent cache colour hint lets the list background show through while scrolling.
		fontList.setCacheColorHint(Color.TRANSPARENT);
		
		adapter = new FontAdapter();
		fontList.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bannerAd.destroy();
	}

	private FontAdapter adapter;
	private ListView fontList;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	private RelativeLayout bannerContainer;
	int adFailureCount=0;

	private class FontAdapter extends BaseAdapter {
		
		public FontAdapter() {
			try {
				// fontFiles is the activity's field and is shared with FontItemClickListener. The
				// listing holds bare file names within the folder.
				fontFiles = getAssets().list("fonts");
			} catch (IOException e) {
			}
			for(int i=0;i<fontFiles.length;i++){
				// replace removes every occurrence of .ttf, so a file named Bold.ttf becomes Bold.
				// Other extensions stay in the shown name.
				fontNames.add(fontFiles[i].replace(".ttf", ""));
				Log.d("dkfa", fontFiles[i]);
				// Typefaces are created once here, in the same order as fontNames, so getView only
				// looks them up by position.
				Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/"+fontFiles[i]);
				fontTypefaces.add(tf);
			}
		}					
		
		public String getFontName(int position) {
			return fontNames.get(position);
		}
		        	
    	public int getCount() {
            // The row count comes from fontFiles, whose length matches fontNames and fontTypefaces
            // because all three are filled in the same loop.
            return fontFiles.length;
        }

        public Object getItem(int position) {
            return getFontName(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused. A new one is inflated only when the list supplies none,
            // and its texts and typefaces are then set below for this position.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.baseadapter_provider, null);
            }
            TextView previewTitle = convertView.findViewById(R.id.previewTitle);
            TextView previewContent = convertView.findViewById(R.id.previewContent);
            System.err.println(fontNames.get(position));
            previewTitle.setText(fontNames.get(position));
            previewTitle.setTypeface(fontTypefaces.get(position));
            previewContent.setTypeface(fontTypefaces.get(position));
			return convertView;
        }
		private ArrayList<String> fontNames = new ArrayList<String>();

	}

	private class FontItemClickListener implements AdapterView.OnItemClickListener {

		/**
		 * Looks up the tapped row's name and typeface by position, then reads the fonts folder
		 * listing again into fontFiles.
		 */
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			String fontName = adapter.getFontName(position);
			Typeface tf = fontTypefaces.get(position);
			try {
				fontFiles = getAssets().list("fonts");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	String[] fontFiles=null;
	/**
	 * Parallel to fontNames: index i holds the typeface created from fontFiles[i].
	 */
	List<Typeface> fontTypefaces=new ArrayList<Typeface>();
	
	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this,getString(R.string.intersitial_placement_id));
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}
	
	/**
	 * Calls destroy() on any earlier banner and drops it before adding a new one to
	 * native_ad_container2.
	 */
	private void loadBannerAd(){
		if(bannerAd!=null){
			bannerAd.destroy();
			bannerAd = null;
		}
		
		bannerContainer = findViewById(R.id.native_ad_container2);		//Container of the banner ad
		bannerAd = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
		bannerContainer.addView(bannerAd);
		bannerAd.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded(Ad ad) {
				Log.d("banner_ad","loaded");
			}

			@Override
			public void onError(Ad ad, AdError error) {
				Log.d("banner_ad","error "+error.getErrorMessage());
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		});
		bannerAd.loadAd();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		interstitialAd.show();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Failures 1 and 2 start a new request, and the third stops, so at most three requests are
		// made per screen.
		adFailureCount++;
		if(adFailureCount<3){
			loadInterstitialAd();
		}
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}
	

}
