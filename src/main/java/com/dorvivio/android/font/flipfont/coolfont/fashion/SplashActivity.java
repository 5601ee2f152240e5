/*
 * Splash screen that starts the native ad request in NativeAdLoader and opens NativeAdActivity
 * after a 3 s fade-in, which gives the ad that long to load before it is checked.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dorvivio.android.font.flipfont.coolfont.girl.R;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(this,R.layout.activity_splash,null);
        setContentView(root);
        // The application context is stored because the singleton outlives this activity. It must
        // be set before loadAd, which returns early without one.
        NativeAdLoader.getInstance().setContext(getApplicationContext());
        NativeAdLoader.getInstance().loadAd(getString(R.string.splash_placement_id));

        // Fades from 30% to full opacity over 3 s. NativeAdActivity opens only when the animation
        // ends, and the splash then finishes.
        AlphaAnimation anim = new AlphaAnimation(0.3f,1.0f);
        anim.setDuration(3000);
        root.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }



            @Override
            public void onAnimationEnd(Animation animation) {

                Intent intent = new Intent(SplashActivity.this,NativeAdActivity.class );
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
