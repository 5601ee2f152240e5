package com.dorvivio.android.font.flipfont.coolfont.fashion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorvivio.android.font.flipfont.coolfont.girl.R;

public class StartActivity extends Activity implements InterstitialAdListener{

	private Button startButton;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	private RelativeLayout bannerContainer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
		setContentView(R.layout.start_activity);
		
		startButton = findViewById(R.id.start);
		
		startButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(StartActivity.this, MainActivity.class);
		        startActivity(intent);
			}
		});
		
		// The button stays unclickable until either the 5 s runnable or the interstitial load
		// callback enables it. This comes after setOnClickListener, which makes a view clickable.
		startButton.setClickable(false);
		
		
		loadInterstitialAd();
		loadBannerAd();
	
		
		Runnable showStartButton = new Runnable() {
			
			@Override
			public void run() {
				StartActivity.this.startButton.setText("Start");
				StartActivity.this.startButton.setClickable(true);
				StartActivity.this.startButton.setBackgroundColor(Color.parseColor("#df71e2"));
				StartActivity.this.startButton.setTextColor(Color.parseColor("#FFFFFF"));
				// interstitialShown is checked and set together, so this path and the delayed post
				// in the load callback call show() at most once between them.
				if (StartActivity.this.interstitialAd.isAdLoaded() && !StartActivity.this.interstitialShown) {
					StartActivity.this.interstitialShown = true;					
					StartActivity.this.interstitialAd.show();
				}
				// This is set last, after the button is enabled. Any load callback arriving after
				// this calls show() directly.
				StartActivity.this.timerElapsed = true;
				
			}
		};
		
		handler.postDelayed(showStartButton, 5000);	
	}
	
	int adRetryCount = 0;
	boolean timerElapsed = false;
	
	private int placeholderCount = 0;
	
	private boolean interstitialShown = false;

	/**
	 * Instance field initialisers run before onCreate, so handler exists when onCreate posts to
	 * it. It is made on the main thread, so its runnables run there.
	 */
	Handler handler = new Handler();
	
	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this,getString(R.string.intersitial_placement_id));
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}
	
	private void loadBannerAd(){
		if(bannerAd!=null){
			bannerAd.destroy();
			bannerAd = null;
		}
		
		bannerContainer = findViewById(R.id.native_ad_container);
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
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		bannerAd.destroy();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		
		// Once the 5 s runnable has run, show() is called at once without reading or setting
		// interstitialShown.
		if (this.timerElapsed) {
			StartActivity.this.interstitialAd.show();
		} else {
			// If the load arrives before the timer fires, Start is enabled early, with a different
			// background colour from the timer path.
			StartActivity.this.startButton.setText("Start");
			StartActivity.this.startButton.setBackgroundColor(Color.parseColor("#6bc3ef"));
			StartActivity.this.startButton.setTextColor(Color.parseColor("#FFFFFF"));
			StartActivity.this.startButton.setClickable(true);
			
			
			if (StartActivity.this.interstitialAd.isAdLoaded() && !StartActivity.this.interstitialShown) {
				// This is set before the 2 s post, so the 5 s runnable sees it and skips its own
				// show() call.
				StartActivity.this.interstitialShown = true;
				Runnable showInterstitialRunnable = new Runnable() {					
					@Override
					public void run() {
						StartActivity.this.interstitialAd.show();
					}
				};
				handler.postDelayed(showInterstitialRunnable,2000);
			}					
		}
		
		
		
	}

	@Override
	public void onError(Ad ad, AdError error) {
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
