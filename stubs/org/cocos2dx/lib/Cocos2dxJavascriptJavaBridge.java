// Stand-in for the Cocos2d-x engine, which is not here: the game's scripts are not here either, so
// a script sent to them is only logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String script) {
		Log.i("Cocos2dxJavascriptJavaBridge", script);
	}
}
