// Stand-in for Google Mobile Ads, which is not here.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
