// Stand-in for the ad network's ad listener: a(ad) loaded, a(ad, error) failed, b(ad) and c(ad)
// for clicks and impressions, which the stand-in never reports.
package com.facebook.ads;

public interface d {
	void a(a_2 ad);

	void a(a_2 ad, c error);

	void b(a_2 ad);

	void c(a_2 ad);
}
