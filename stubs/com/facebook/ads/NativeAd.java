// Stand-in for the ad network's native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
	private AdListener listener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		AdLoads.answer(this, listener, null);
	}
}
