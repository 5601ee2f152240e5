/*
 * Builds StartActivity and checks it full screen with a banner, then the two ways the Start button
 * gets enabled: a load answer before a 5 s timer (blue, then an interstitial 2 s later) or the
 * timer alone (pink, no interstitial). Ad answers come from the stub on the main looper, and time
 * is moved with idleMainLooper so each moment can be checked.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import static com.dorvivio.android.font.flipfont.coolfont.fashion.NativeAdPathTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.dorvivio.android.font.flipfont.coolfont.girl.R;
import com.facebook.ads.AdLoads;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start screen and its two ways to enable Start. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/**
	 * The failing flag is static in AdLoads and must be put back, or the next test would see only
	 * failed loads.
	 */
	@After
	public void loadsAnswerAgain() {
		AdLoads.setFailing(false);
	}

	@Test
	public void fullScreenWithABannerAndStartOpensMain() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// FLAG_FULLSCREEN is a single bit in the window flags, so a non-zero AND means it is set.
		assertTrue((start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(((ViewGroup) start.findViewById(R.id.native_ad_container)).getChildAt(0) instanceof AdView);
		Button startButton = start.findViewById(R.id.start);
		assertTrue(startButton.isClickable());
		startButton.performClick();
		assertStarted(MainActivity.class, shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void aLoadBeforeTheTimerEnablesStartInBlueAndShowsTheInterstitialOnce2sLater() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Button startButton = start.findViewById(R.id.start);
		assertEquals("Start", startButton.getText().toString());
		// The load answered during setup, so Start already has its text and the blue background
		// before any time passes.
		assertEquals(Color.parseColor("#6bc3ef"), ((ColorDrawable) startButton.getBackground()).getColor());
		assertEquals(0, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
		// After 2 s the interstitial has been shown once, and 4 s more (6 s in all, past the 5 s
		// mark) adds no second showing.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
	}

	@Test
	public void withNoLoadStartIsEnabledInPinkAfter5s() {
		AdLoads.setFailing(true);
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Button startButton = start.findViewById(R.id.start);
		// At 4900 ms Start is still off, and the next 100 ms reaching 5000 ms turns it on, which
		// puts the timer at exactly 5 s.
		ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
		assertFalse(startButton.isClickable());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(startButton.isClickable());
		assertEquals("Start", startButton.getText().toString());
		assertEquals(Color.parseColor("#df71e2"), ((ColorDrawable) startButton.getBackground()).getColor());
		// No load ever answered, so show() on the interstitial writes nothing.
		assertEquals(0, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
	}
}
