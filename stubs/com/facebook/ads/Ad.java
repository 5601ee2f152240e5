// Stand-in for the ad network's ad: what every ad hands its listener.
package com.facebook.ads;

public interface Ad {
}
