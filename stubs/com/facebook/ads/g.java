// Stand-in for the ad network's banner size; d is the one the app asks for.
package com.facebook.ads;

public class g {
	public static final g d = new g();
}
