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

import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.facebook.ads.g;
import com.facebook.ads.h;
import com.facebook.ads.l;
import com.facebook.ads.o;
import com.dorvivio.android.font.flipfont.coolfont.girl.R;

public class StartActivity extends Activity implements o{

	private Button startButton;
	private l interstitialAd;
	private h bannerAd;
	private RelativeLayout bannerContainer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
		setContentView(R.layout.start_activity);
		
		startButton = (Button) findViewById(R.id.start);
		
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
				// in the load callback call c() at most once between them.
				if (StartActivity.this.interstitialAd.b() && !StartActivity.this.interstitialShown) {
					StartActivity.this.interstitialShown = true;					
					StartActivity.this.interstitialAd.c();
				}
				// This is set last, after the button is enabled. Any load callback arriving after
				// this calls c() directly.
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
		interstitialAd = new l(this,getString(R.string.intersitial_placement_id));
		interstitialAd.a(this);
		interstitialAd.a();
	}
	
	private void loadBannerAd(){
		if(bannerAd!=null){
			bannerAd.b();
			bannerAd = null;
		}
		
		bannerContainer = (RelativeLayout) findViewById(R.id.native_ad_container);
		bannerAd = new h(this, getString(R.string.banner_placement_id), g.d);
		bannerContainer.addView(bannerAd);
		
		bannerAd.setAdListener(new d(){
			@Override
			public void a(a_2 arg0) {
				Log.d("banner_ad","loaded");
			}

			@Override
			public void a(a_2 arg0, c arg1) {
				Log.d("banner_ad","error "+arg1.b());
			}

			@Override
			public void b(a_2 arg0) {
			}

			@Override
			public void c(a_2 arg0) {
			}
		});
		bannerAd.a();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		bannerAd.b();
	}

	@Override
	public void a(a_2 ad) {
		
		// Once the 5 s runnable has run, c() is called at once without reading or setting
		// interstitialShown.
		if (this.timerElapsed) {
			StartActivity.this.interstitialAd.c();
		} else {
			// If the load arrives before the timer fires, Start is enabled early, with a different
			// background colour from the timer path.
			StartActivity.this.startButton.setText("Start");
			StartActivity.this.startButton.setBackgroundColor(Color.parseColor("#6bc3ef"));
			StartActivity.this.startButton.setTextColor(Color.parseColor("#FFFFFF"));
			StartActivity.this.startButton.setClickable(true);
			
			
			if (StartActivity.this.interstitialAd.b() && !StartActivity.this.interstitialShown) {
				// This is set before the 2 s post, so the 5 s runnable sees it and skips its own
				// c() call.
				StartActivity.this.interstitialShown = true;
				Runnable showInterstitialRunnable = new Runnable() {					
					@Override
					public void run() {
						StartActivity.this.interstitialAd.c();
					}
				};
				handler.postDelayed(showInterstitialRunnable,2000);
			}					
		}
		
		
		
	}

	@Override
	public void a(a_2 ad, c error) {
	}

	@Override
	public void b(a_2 ad) {
	}

	@Override
	public void c(a_2 ad) {
		
	}

	@Override
	public void d(a_2 ad) {
		
	}

	@Override
	public void e(a_2 ad) {
		
	}	
}
