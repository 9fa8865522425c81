/*
 * Runs on the main looper and drives a TextTicker: each refresh schedules the next one after
 * intervalMs.
 */
package com.callevex.action;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 1 shows the next offer and schedules the one after; message 2 stops the ticker.
 */
class TickerHandler extends Handler {
	final TextTicker ticker;

	TickerHandler(TextTicker ticker) {
		super(Looper.getMainLooper());
		this.ticker = ticker;
	}

	@Override
	public void handleMessage(Message msg) {
		// Clearing pending 1s first keeps at most one refresh scheduled, so any message other than
		// 1 ends the cycle.
		removeMessages(1);
		if (msg.what == 1) {
			ticker.refresh();
			sendEmptyMessageDelayed(1, ticker.intervalMs);
		}
	}
}
