// Stand-in for the ad network's interstitial: showing a loaded one only logs it.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
	public static final String TAG = "interstitial";
	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded;

	/**
	 * The context is ignored here, unlike the network's interstitial, which needs it to show its
	 * ad screen.
	 */
	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		AdLoads.answer(this, listener, new Runnable() {
			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) Log.i(TAG, "shown " + placementId);
	}
}
