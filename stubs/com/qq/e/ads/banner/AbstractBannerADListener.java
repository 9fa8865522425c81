// Stand-in for Tencent GDT ads, which are not here.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
	public abstract void onADReceiv();

	public abstract void onNoAD(int code);

	public void onADClicked() {
	}
}
