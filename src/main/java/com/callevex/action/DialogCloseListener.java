/*
 * Any click on the view this listener is set on goes to the dialog's release method.
 */
package com.callevex.action;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
	final AdDialog dialog;

	DialogCloseListener(AdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.release();
	}
}
