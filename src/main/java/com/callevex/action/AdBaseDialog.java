/*
 * A plain Dialog built with the given theme resource id, with nothing added.
 */
package com.callevex.action;

import android.app.Dialog;
import android.content.Context;

public class AdBaseDialog extends Dialog {
	public AdBaseDialog(Context context, int theme) {
		super(context, theme);
	}
}
