/*
 * Base class for each banner network; MyLinearLayout picks a subclass by tag and calls
 * invalidateAd.
 */
package com.callevex.banner;

import android.content.Context;

import com.callevex.sdk.MyLinearLayout;

/**
 * A banner network: shows its ad in the layout, or calls layout.invalidateCheckAd when it has none.
 */
public abstract class IBAds {
	public abstract void invalidateAd(Context context, MyLinearLayout layout);
}
