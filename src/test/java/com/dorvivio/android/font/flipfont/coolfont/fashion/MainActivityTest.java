/*
 * Builds MainActivity under Robolectric and checks what the home screen shows and starts: its
 * banner, one shown interstitial, the intents from its three buttons, the pack font on its texts,
 * how interstitial reloads end, its options menu and the session tracker calls. Each test builds
 * its own activity with setup(), so any ad answers posted to the main looper have run before the
 * assertions.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import static com.dorvivio.android.font.flipfont.coolfont.fashion.NativeAdPathTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvivio.android.font.flipfont.coolfont.girl.R;
import com.facebook.ads.AdLoads;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * AdLoads keeps its failing flag in a static field, so it is put back after each test and a
	 * failing test cannot leave later tests failing too.
	 */
	@After
	public void loadsAnswerAgain() {
		AdLoads.setFailing(false);
	}

	@Test
	public void homeShowsItsAdsAndOpensTheStoreTheSettingsAndThePreview() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(((ViewGroup) main.findViewById(R.id.native_ad_container1)).getChildAt(0) instanceof AdView);
		// The interstitial stub writes under this tag only from show() on an ad whose load
		// answered, so exactly one entry means it loaded and was shown once during setup.
		assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());

		main.findViewById(R.id.more).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher", store.getDataString());
		main.findViewById(R.id.setting).performClick();
		// Each getNextStartedActivity() call takes the oldest unread started intent, so the three
		// clicks are checked in the order they were made.
		assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		main.findViewById(R.id.preview).performClick();
		assertStarted(previewActivity.class, shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void thePackFontIsOnTheButtonsAndTheApology() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int id : new int[] {R.id.more, R.id.setting, R.id.preview, R.id.ad_sorry}) {
			Typeface typeface = ((TextView) main.findViewById(id)).getTypeface();
			assertEquals("fonts/CoolFontGirl.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void interstitialReloadsStopAtTheThirdError() {
		AdLoads.setFailing(true);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Every load answers with an error here, so a count of exactly 3 after setup means the
		// reloads stopped at the third error, and no log appears because show() ignores an ad that
		// never loaded.
		assertEquals(3, main.adFailureCount);
		assertEquals(0, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
	}

	@Test
	public void settingsItemIsConsumed() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertTrue(main.onOptionsItemSelected(settings));
	}

	@Test
	public void theSessionTrackerIsToldOnPauseAndResume() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.pause().resume();
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(com.a.a.b.TAG)) {
			messages.add(item.msg);
		}
		// setup() resumes once (start), then pause() gives the end and resume() another start,
		// which gives this order of three messages.
		assertEquals("[session start: MainActivity, session end: MainActivity, session start: MainActivity]",
				messages.toString());
	}
}
