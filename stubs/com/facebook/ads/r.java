// Stand-in for the ad network's native ad.
package com.facebook.ads;

import android.content.Context;

public class r implements a_2 {
	private d listener;

	public r(Context context, String placementId) {
	}

	public void a(d listener) {
		this.listener = listener;
	}

	public void a() {
		AdLoads.answer(this, listener, null);
	}
}
