/*
 * Calls arrive here as statics and go to the one registered JniCall. Results and lifecycle events
 * go back to the game as evaluated script text.
 */
package com.util;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The bridge between the game's scripts and Java: the scripts call the static entry points, which
 * go to the listener, and Java answers through the scripts' JniUtil object.
 */
public class JniUtil {
	/**
	 * Set by init. Every forwarding method dereferences it, so init must run before the scripts
	 * call in.
	 */
	static JniCall listener;

	public static void init(JniCall call, Bundle savedInstanceState, boolean debug) {
		listener = call;
	}

	public static void jniCallRank(int actionCode, int id, int value, int minvalue) {
		listener.jniCallRank(actionCode, id, value, minvalue);
	}

	public static void jniCallRank_submitByName(String rankname, int value) {
		listener.jniCallRank_submitByName(rankname, value);
	}

	public static void jniPay(int actionCode) {
		listener.jniPay(actionCode);
	}

	public static void localJniCall(int actionCode) {
		listener.localJniCall(actionCode);
	}

	public static void callCJson(int action, int value) {
		// Builds the script text: action 7 with value 0 gives
		// JniUtil.callCJson({"action":7,"value":0}).
		Cocos2dxJavascriptJavaBridge.evalString("JniUtil.callCJson({\"action\":" + action + ",\"value\":" + value + "})");
	}

	public static void onResume() {
		Cocos2dxJavascriptJavaBridge.evalString("JniUtil.onResume()");
	}

	public static void onPause() {
		Cocos2dxJavascriptJavaBridge.evalString("JniUtil.onPause()");
	}
}
