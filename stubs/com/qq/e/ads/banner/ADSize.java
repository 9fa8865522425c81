// Stand-in for Tencent GDT ads, which are not here.
package com.qq.e.ads.banner;

public enum ADSize {
	BANNER
}
