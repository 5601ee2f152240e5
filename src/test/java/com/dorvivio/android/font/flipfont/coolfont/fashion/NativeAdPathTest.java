/*
 * Drives the path from SplashActivity to NativeAdActivity and then to MainActivity or
 * StartActivity, with the stub ads answering on the main looper. Time is moved on with the
 * Robolectric looper, so the fade, countdown and load answers can be checked at set moments.
 * NativeAdLoader is reached through getInstance(), so the loaded ad it keeps is shared with the
 * activities under test.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvivio.android.font.flipfont.coolfont.girl.R;
import com.facebook.ads.AdLoads;
import com.facebook.ads.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The splash, the native ad screen and the loader they share. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdPathTest {

	@After
	public void loadsAnswerAgain() {
		AdLoads.setFailing(false);
	}

	@Test
	public void splashFadesInLoadsTheNativeAdThenOpensTheNativeAdScreen() {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
		SplashActivity splash = controller.get();
		Animation fade = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).getAnimation();
		assertTrue(fade instanceof AlphaAnimation);
		assertEquals(3000, fade.getDuration());
		// Only create() has run so far, so nothing may be started before the splash is shown.
		assertNull(shadowOf(splash).getNextStartedActivity());

		controller.start().resume().visible();
		// Three seconds covers the 3000 ms fade and lets the posted load answer run, after which
		// the splash must have opened the native ad screen.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNotNull(NativeAdLoader.getInstance().getNativeAd());
		assertStarted(NativeAdActivity.class, shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void skipOpensMainWithTheAdViewsAsSharedElements() {
		NativeAdActivity ad = nativeAdScreen();
		assertNotNull(ad.findViewById(R.id.native_ad_unit));
		ad.findViewById(R.id.skip_ad).performClick();
		IntentForResult started = shadowOf(ad).getNextStartedActivityForResult();
		assertStarted(MainActivity.class, started.intent);
		// Non-null options means MainActivity was started with an options Bundle and not by a
		// plain start.
		assertNotNull(started.options);
	}

	@Test
	public void countdownShowsTheCountAndOpensMainAtItsEnd() {
		NativeAdActivity ad = nativeAdScreen();
		Button skip = ad.findViewById(R.id.skip_ad);
		assertEquals("Skip | 3", skip.getText().toString());
		// After 1.5 s one tick has passed: 3 becomes 2, and MainActivity is still not opened.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertEquals("Skip | 2", skip.getText().toString());
		assertNull(shadowOf(ad).getNextStartedActivity());
		// 4.5 s more makes 6 s in all, so the count reaches 0 and MainActivity is started at its
		// end.
		ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
		assertEquals("Skip | 0", skip.getText().toString());
		assertStarted(MainActivity.class, shadowOf(ad).getNextStartedActivity());
	}

	@Test
	public void skipCancelsTheCountdownSoMainOpensOnce() {
		NativeAdActivity ad = nativeAdScreen();
		ad.findViewById(R.id.skip_ad).performClick();
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		assertNotNull(shadowOf(ad).getNextStartedActivity());
		// getNextStartedActivity() removes the intent it returns, so a second null shows that
		// neither the countdown's end nor anything else started a second activity after the skip.
		assertNull(shadowOf(ad).getNextStartedActivity());
	}

	@Test
	public void withoutALoadedAdTheSplashLeadsToStartWithNoLayout() {
		AdLoads.setFailing(true);
		NativeAdActivity ad = nativeAdScreen();
		assertNull(NativeAdLoader.getInstance().getNativeAd());
		// With no ad loaded, the screen goes straight on to StartActivity, and the null skip
		// button shows that its layout was never set.
		assertStarted(StartActivity.class, shadowOf(ad).getNextStartedActivity());
		assertNull(ad.findViewById(R.id.skip_ad));
	}

	@Test
	public void loaderHasNoAdUntilItsLoadAnswersAndSkipsLoadsWithoutAContext() {
		NativeAdLoader loader = NativeAdLoader.getInstance();
		loader.setContext(RuntimeEnvironment.getApplication());
		loader.loadAd("first");
		loader.loadAd("second");
		assertNull(loader.getNativeAd());
		// Answers are posted in load order, so this one task is the first load's answer, and the
		// loader still has no ad after it, because only the latest load counts.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertNull("the first ad's answer does not count for the second", loader.getNativeAd());
		ShadowLooper.idleMainLooper();
		NativeAd second = loader.getNativeAd();
		assertNotNull(second);
		loader.setContext(null);
		loader.loadAd("third");
		// With no context the third load does nothing, so the ad from the second load stays and is
		// the same object.
		assertSame(second, loader.getNativeAd());
	}

	/** The native ad screen as the splash opens it, once the splash's fade has ended. */
	private static NativeAdActivity nativeAdScreen() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent started = shadowOf(splash).getNextStartedActivity();
		// Passing the splash's intent gives the native ad screen the same extras the splash put in
		// it.
		return Robolectric.buildActivity(NativeAdActivity.class, started).setup().get();
	}

	static void assertStarted(Class<?> expected, Intent started) {
		// The started intent names its target only as a class name string, so the class's name is
		// compared.
		assertEquals(expected.getName(), started.getComponent().getClassName());
	}
}
