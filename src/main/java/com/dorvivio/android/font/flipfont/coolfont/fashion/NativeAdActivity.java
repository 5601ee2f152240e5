/*
 * Lays out a native ad screen once NativeAdLoader reports a loaded ad, with a skip button that
 * counts down before moving on to MainActivity. A 6 s CountDownTimer that ticks every 1.5 s
 * rewrites the button label and launches MainActivity when it finishes. Tapping skip cancels the
 * timer first, so the launch happens once. The launch passes five views as shared elements for a
 * scene transition.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.dorvivio.android.font.flipfont.coolfont.girl.R;

public class NativeAdActivity extends AppCompatActivity{

	private TextView titleView;
	private ImageView iconView;
	private MediaView mediaView;
	private Button ctaButton,skipButton;
	private LinearLayout nativeAdUnit,adChoicesContainer;
	/**
	 * Started in onCreate and cancelled both by skip and by onDestroy, so onFinish does not open
	 * MainActivity after a skip or after the screen is gone.
	 */
	private CountDownTimer skipTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
        // With no loaded native ad, StartActivity is opened, this screen finishes and onCreate
        // returns before setContentView. No layout is set and no timer starts.
        if (NativeAdLoader.getInstance().getNativeAd() == null){
        	startActivity(new Intent(this, StartActivity.class));
        	finish();
        	return;
        }
		
        setContentView(R.layout.activity_native_ad);

        nativeAdUnit = findViewById(R.id.native_ad_unit);
        titleView = findViewById(R.id.native_ad_title);
        iconView = findViewById(R.id.native_ad_icon);
        mediaView = findViewById(R.id.native_ad_media);
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        ctaButton = findViewById(R.id.native_ad_call_to_action);
        skipButton = findViewById(R.id.skip_ad);
        skipButton.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		if(skipTimer !=null){
        			skipTimer.cancel();
        		}				
        		launchMainActivity();
        	}
        });
        
        
        skipTimer = new CountDownTimer(6000, 1500) {

			@Override
			public void onFinish() {
				skipButton.setText("Skip | " + 0);
				launchMainActivity();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division turns the remaining time into a count: 4500 ms left shows 3,
				// and 2999 ms left shows 1.
				long counterVal = millisUntilFinished / 1500;
				skipButton.setText("Skip | " + counterVal);
			}
        	
        };
        
        skipTimer.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(skipTimer !=null){
			skipTimer.cancel();
		}
	}
	
	/**
	 * Pairs each view with a transition name from string resources and passes the options bundle
	 * to startActivity. This screen is not finished here, so it stays on the back stack.
	 */
	private void launchMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                Pair.create(mediaView, getString(R.string.shared_native_media_view)),
                Pair.create(titleView, getString(R.string.shared_native_title)),
                Pair.create(adChoicesContainer, getString(R.string.shared_native_ad_choice)),
                Pair.create(iconView, getString(R.string.shared_native_icon)),
                Pair.create(ctaButton, getString(R.string.shared_native_cta)));
        startActivity(intent, options.toBundle());
    }
	

}
