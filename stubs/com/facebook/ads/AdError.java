// Stand-in for Facebook Audience Network, which is not here.
package com.facebook.ads;

public class AdError {
	public static final AdError NO_FILL = new AdError();
}
