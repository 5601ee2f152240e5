/*
 * Builds previewActivity and checks its banner, its one shown interstitial, and the row its list
 * shows for the pack's font, then checks that interstitial reloads stop after three errors.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowLog;

/** The font preview. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

	/**
	 * Puts back the static failing flag, so a failing test does not change the tests after it.
	 */
	@After
	public void loadsAnswerAgain() {
		AdLoads.setFailing(false);
	}

	@Test
	public void eachRowShowsTheFontNameWithoutTtfInThatFont() {
		previewActivity preview = Robolectric.buildActivity(previewActivity.class).setup().get();
		assertTrue(((ViewGroup) preview.findViewById(R.id.native_ad_container2)).getChildAt(0) instanceof AdView);
		assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());

		ListView list = preview.findViewById(R.id.listview);
		// One row means the pack has one font to preview.
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		TextView title = row.findViewById(R.id.previewTitle);
		TextView content = row.findViewById(R.id.previewContent);
		// The title is the file name from "fonts/CoolFontGirl.ttf" without its folder and ".ttf".
		assertEquals("CoolFontGirl", title.getText().toString());
		assertEquals("fonts/CoolFontGirl.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		assertEquals("fonts/CoolFontGirl.ttf", shadowOf(content.getTypeface()).getFontDescription().getFamilyName());
		// AdapterView.performItemClick returns true only when an item click listener was called,
		// so the row must have one.
		assertTrue(list.performItemClick(row, 0, 0));
	}

	@Test
	public void interstitialReloadsStopAtTheThirdError() {
		AdLoads.setFailing(true);
		previewActivity preview = Robolectric.buildActivity(previewActivity.class).setup().get();
		// Each load fails, and a count of exactly 3 means the reloads stopped at the third error.
		assertEquals(3, preview.adFailureCount);
	}
}
