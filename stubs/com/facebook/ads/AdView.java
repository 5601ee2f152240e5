// Stand-in for the ad network's banner: a View that draws nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener listener;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		AdLoads.answer(this, listener, null);
	}

	/** Nothing to release: the stand-in holds no network resources. */
	public void destroy() {
	}
}
