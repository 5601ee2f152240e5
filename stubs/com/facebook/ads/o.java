// Stand-in for the ad network's interstitial listener: d(ad) and e(ad) for an interstitial shown
// and dismissed, which the stand-in never reports.
package com.facebook.ads;

public interface o extends d {
	void d(a_2 ad);

	void e(a_2 ad);
}
