// Stand-in for the ad network's interstitial listener: an interstitial's display and dismissal are
// never reported.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
