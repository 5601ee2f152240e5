// Stand-in for the ad network's interstitial: showing a loaded one only logs it.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class l implements a_2 {
	public static final String TAG = "interstitial";
	private final String placementId;
	private o listener;
	private boolean loaded;

	public l(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void a(o listener) {
		this.listener = listener;
	}

	public void a() {
		AdLoads.answer(this, listener, new Runnable() {
			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean b() {
		return loaded;
	}

	public void c() {
		if (loaded) Log.i(TAG, "shown " + placementId);
	}
}
