// Part of the ad network stand-in: how every load answers. No network is called; the answer is
// posted to the main thread, as the network's would be: loaded, or, once a test has called
// setFailing(true), a "No fill" error.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdLoads {
	private static boolean failing;

	private AdLoads() {
	}

	public static void setFailing(boolean fail) {
		failing = fail;
	}

	static void answer(final Ad ad, final AdListener listener, final Runnable onLoaded) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (failing) {
					if (listener != null) listener.onError(ad, new AdError("No fill"));
					return;
				}
				if (onLoaded != null) onLoaded.run();
				if (listener != null) listener.onAdLoaded(ad);
			}
		});
	}
}
