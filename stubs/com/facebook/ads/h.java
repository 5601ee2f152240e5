// Stand-in for the ad network's banner: a View that draws nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class h extends View implements a_2 {
	private d listener;

	public h(Context context, String placementId, g size) {
		super(context);
	}

	public void setAdListener(d listener) {
		this.listener = listener;
	}

	public void a() {
		AdLoads.answer(this, listener, null);
	}

	/** Nothing to release: the stand-in holds no network resources. */
	public void b() {
	}
}
