// Stand-in for the Xiaomi ad SDK, which is not here.
package com.xiaomi.ad.common.pojo;

public class AdError {
	public static final AdError NO_AD = new AdError();

	@Override
	public String toString() {
		return "no ad";
	}
}
