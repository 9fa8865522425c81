/*
 * Default JniCall. Rank and pay calls are only logged, while localJniCall opens the more-games
 * list or the offer dialog on the UI thread.
 */
package com.util;

import android.app.Activity;
import android.content.Intent;

import com.callevex.action.AdDialog;
import com.callevex.mylist.MoreActivity;
import com.callevex.util.Logger;

/**
 * Base handling of the game's calls: more games and the result ad; the rest is logged.
 */
public class JniSdkImpl implements JniCall {
	static final String TAG = "JniSdkImpl";
	private final Activity act;

	public JniSdkImpl(Activity act) {
		this.act = act;
	}

	public Activity getAct() {
		return act;
	}

	@Override
	public void jniCallRank(int actionCode, int id, int value, int minvalue) {
		Logger.log(TAG, "jniCallRank " + actionCode + " id:" + id + " value:" + value + " minvalue:" + minvalue);
	}

	@Override
	public void jniCallRank_submitByName(String rankname, int value) {
		Logger.log(TAG, "jniCallRank_submitByName " + rankname + " value:" + value);
	}

	@Override
	public void jniPay(int actionCode) {
		Logger.log(TAG, "jniPay " + actionCode);
	}

	@Override
	public void localJniCall(final int actionCode) {
		// The call may come from a non-UI thread, and activity starts and dialogs must run on the
		// UI thread, so the work is posted there.
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (actionCode == ACTION_MORE) {
					act.startActivity(new Intent(act, MoreActivity.class));
				} else if (actionCode == ACTION_AD_RESULT) {
					new AdDialog(act).show();
				} else {
					// ACTION_RANKS and any unknown code are only logged.
					Logger.log(TAG, "localJniCall " + actionCode);
				}
			}
		});
	}
}
