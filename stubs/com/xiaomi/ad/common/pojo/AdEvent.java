// Stand-in for the Xiaomi ad SDK, which is not here.
package com.xiaomi.ad.common.pojo;

public class AdEvent {
	public int mType;
}
