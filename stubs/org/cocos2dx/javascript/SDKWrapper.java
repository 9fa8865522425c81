// Stand-in for the Cocos2d-x project template's SDKWrapper, which is not here: it logs the calls.
package org.cocos2dx.javascript;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.util.Log;

/**
 * Every method ignores its arguments and logs only its name under the SDKWrapper tag.
 */
public class SDKWrapper {
	private static final SDKWrapper instance = new SDKWrapper();

	public static SDKWrapper getInstance() {
		return instance;
	}

	private void log(String call) {
		Log.i("SDKWrapper", call);
	}

	public void setGLSurfaceView(GLSurfaceView view) {
		log("setGLSurfaceView");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		log("onActivityResult");
	}

	public void onNewIntent(Intent intent) {
		log("onNewIntent");
	}

	public void onRestart() {
		log("onRestart");
	}

	public void onResume() {
		log("onResume");
	}

	public void onPause() {
		log("onPause");
	}

	public void onStop() {
		log("onStop");
	}

	public void onDestroy() {
		log("onDestroy");
	}
}
