/*
 * Builds the home screen: three buttons with black text that open a store search, the system
 * display settings or the font preview list, drawn in the bundled font when it loads. In onCreate
 * it requests an interstitial, which is shown as soon as it loads, and a BANNER_HEIGHT_50 banner
 * placed in native_ad_container1. Interstitial failures come back to this activity's onError,
 * which starts a new request until three have failed. The banner is destroyed in onDestroy.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

/**
 * Acts as its own interstitial listener: the InterstitialAdListener callbacks at the bottom of this
 * class receive the load and error events for interstitialAd.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener{
	private Button moreButton, settingButton, previewButton;
	/**
	 * Stays null when the font asset can't be created, and the buttons then keep their default
	 * typeface.
	 */
	private Typeface typeface=null;
	private Context context;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	private RelativeLayout adContainer;
	/**
	 * Counts failed interstitial requests. It is reset to 0 in onCreate and compared against 3 in
	 * onError.
	 */
	int adFailureCount=0;
	private final String screenName = "MainHome";



	private void loadInterstitialAd() {

		// Each call builds a new InterstitialAd and overwrites the field, so onAdLoaded shows the
		// ad from the most recent request.
		interstitialAd = new InterstitialAd(this,getString(R.string.intersitial_placement_id));
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}


	/**
	 * Any earlier banner has destroy() called and its reference dropped before a replacement is built,
	 * so repeated calls keep only one banner here.
	 */
	private void loadBannerAd(){
		if(bannerAd!=null){
			bannerAd.destroy();
			bannerAd = null;
		}

		adContainer = findViewById(R.id.native_ad_container1);
		bannerAd = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
		adContainer.addView(bannerAd);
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
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Reset here so each new instance of the screen starts with a full set of interstitial
		// attempts.
		adFailureCount=0;
		RelativeLayout container = findViewById(R.id.container);
		RelativeLayout dummyLayout = new RelativeLayout(this);
		container.addView(dummyLayout);

		loadInterstitialAd();
		loadBannerAd();

		try{
			// The file name comes from the font_name string, under the assets fonts folder. Any
			// exception, such as a missing file, is caught and leaves typeface null.
			typeface=Typeface.createFromAsset(this.getAssets(), "fonts/"+getString(R.string.font_name));
		}
		catch(Exception e){
			typeface=null;
		}
		context = this;
		moreButton=findViewById(R.id.more);
		moreButton.setTextColor(Color.BLACK);
		moreButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {

				// An ACTION_VIEW intent with a store search URI hands the search to whichever app
				// handles that scheme.
				Intent i=new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
				startActivity(i);
			}
		});


		settingButton=findViewById(R.id.setting);
		settingButton.setTextColor(Color.BLACK);
		settingButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				// FLAG_ACTIVITY_NEW_TASK starts the system display settings screen in its own
				// task.
				MainActivity.this.startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		});
		previewButton=findViewById(R.id.preview);
		previewButton.setTextColor(Color.BLACK);
		previewButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this,previewActivity.class);
				MainActivity.this.startActivity(intent);
			}
		});


		// The three buttons and the ad_sorry text switch to the bundled font only when it loaded.
		if(typeface!=null){

			moreButton.setTypeface(typeface);
			settingButton.setTypeface(typeface);
			previewButton.setTypeface(typeface);
			((TextView) findViewById(R.id.ad_sorry)).setTypeface(typeface);
		}

	  	getResources().getString(R.string.app_name);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the banner created in loadBannerAd.
		bannerAd.destroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// action_settings is consumed by returning true and does nothing more. Every other item
		// goes to the superclass.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.a.a.b.a(context);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.a.a.b.b(context);
	}

	/**
	 * show() is called as soon as the load callback arrives, with no user action in between.
	 */
	@Override
	public void onAdLoaded(Ad ad) {
		interstitialAd.show();

	}

	@Override
	public void onError(Ad ad, AdError error) {
		// The first failure sets the count to 1 and retries, and the second sets it to 2 and
		// retries. The third sets it to 3 and stops, so three requests are made in all.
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
