/*
 * Action codes and entry points for calls that arrive from the game's scripts; JniUtil forwards
 * each call to one implementation.
 */
package com.util;

/**
 * The calls that the game's scripts make into Java.
 */
public interface JniCall {
	int ACTION_RANKS = 1;
	int ACTION_MORE = 2;
	int ACTION_AD_RESULT = 3;

	void jniCallRank(int actionCode, int id, int value, int minvalue);

	void jniCallRank_submitByName(String rankname, int value);

	void jniPay(int actionCode);

	void localJniCall(int actionCode);
}
