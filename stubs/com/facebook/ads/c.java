// Stand-in for the ad network's error.
package com.facebook.ads;

public class c {
	private final String message;

	public c(String message) {
		this.message = message;
	}

	public String b() {
		return message;
	}
}
