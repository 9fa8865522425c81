/*
 * Runs the game's Cocos2d-x activity and connects it to the promo SDK, a JNI bridge and Unity Ads.
 * onCreate initializes MySDK and JniUtil, sets up video ads, adds a bottom banner layout and maps
 * score keys to leaderboard ids. Native pay requests go through callPay, which shows a Unity video
 * and sets isPay. The Unity listener then reports success or failure to native code on the GL
 * thread and clears the flag. Lifecycle calls are forwarded to SDKWrapper, JniUtil and MySDK, and
 * finish also ends the process.
 */
package com.syrador.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;
import com.wl.game.hexpuzzle.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

@SuppressLint("SdCardPath")
public class GameMain extends Cocos2dxActivity {

	MyLinearLayout mLayout;
	SharedPreferences share;
	/**
	 * Maps a native score key to its leaderboard string. It is filled in onCreate and never read
	 * in this class.
	 */
	Map<String, String> ranks = new HashMap<String, String>();
	static String TAG ="GameMain";
	/**
	 * Static, so the Unity callbacks, which receive no action code, can report the result for the
	 * last callPay request.
	 */
	static int actionCode = 0;
	IUnityAdsListener u3dListener=new IUnityAdsListener(){

		@Override
		public void onUnityAdsStart(String arg0) {

		}

		@Override
		public void onUnityAdsReady(String arg0){

		}

		@Override
		public void onUnityAdsFinish(String arg0, UnityAds.FinishState arg1) {
			// Only a video started by callPay reports a result, and any finish state counts as
			// success. isPay is cleared on every finish, so a later video shown another way
			// reports nothing.
			if(isPay){
				payResultCall(actionCode, true, "pay success");
				Toast.makeText(GameMain.this, "success", Toast.LENGTH_LONG).show();
			}
			isPay=false;
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError arg0, String arg1) {
			// An error while isPay is set reports failure for the same stored action code.
			if(isPay){
				payResultCall(actionCode, false, "pay fail");
				Toast.makeText(GameMain.this, "play Fail!", Toast.LENGTH_LONG).show();
			}
			isPay=false;
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);
		SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onRestart() {

		super.onRestart();
		SDKWrapper.getInstance().onRestart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MySDK.getSDK().init(this);
		// listener is a field initializer, so it is already built when onCreate passes it here.
		JniUtil.init(listener, savedInstanceState, false);
		share = getSharedPreferences("ranks", MODE_PRIVATE);
		initReward();
		addBanner();

		ranks.put("g1010_highscore",getString(R.string.leaderboard_1010finish));
		ranks.put("lbxxc_highscore",getString(R.string.leaderboard_hex__puzzle));
		ranks.put("pp_highscore",getString(R.string.leaderboard_upgrade_7));
		ranks.put("xb_highscore",getString(R.string.leaderboard_upgrade_grade));
		ranks.put("hs_highscore",getString(R.string.leaderboard_upgrade_king));
		ranks.put("hh_highscore",getString(R.string.leaderboard_upgrade_queen));
		ranks.put("az_highscore",getString(R.string.leaderboard_upgrade_az));
	}

	JniCall listener = new JniSdkImpl(this){
		@Override
		public void jniCallRank(final int actionCode, final int id, final int value, final int minvalue) {
			super.jniCallRank(actionCode, id, value, minvalue);
			// The work is moved to the UI thread. The ACTION_RANKS case adds nothing beyond the
			// base call.
			GameMain.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					switch (actionCode) {
					case ACTION_RANKS:
						
						break;
					}
				}
			});
		};

		@Override
		public void jniCallRank_submitByName(final String rankname, final int value) {
			// This only logs the submission, and the posted runnable is empty.
			Log.i(GameMain.TAG, "=====rankname:" + rankname + "    value:" + value);
			GameMain.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				
				}
			});
		};

		@Override
		public void jniPay(int actionCode) {
			super.jniPay(actionCode);
			callPay(actionCode);
		}

		@Override
		public void localJniCall(int actionCode) {
			// Native "more" requests are dropped when the exit ad is switched off in Configure.
			if (actionCode == ACTION_MORE && !Configure.isOpenExitAd(GameMain.this)) {
				return;
			}
			if (actionCode == ACTION_AD_RESULT) {

				int count = MySDK.getSDK().addCount(GameMain.this, "ad_gameresult_ad");
				// after enough results, show a video ad instead of the default result ad every third time
				if (count > 20 && count % 3 == 2 && Configure.isOpenIconAd(GameMain.this)) {
					
						// If no video is ready nothing is shown, but the method still returns and
						// skips the default handling.
						if (UnityAds.isReady()) {
						UnityAds.show(getAct());
						}
					return;
				}

			}
			super.localJniCall(actionCode);
		}

	};

	/**
	 * path must contain a separator, or lastIndexOf gives -1 and substring throws. Missing parent
	 * folders are created first. An IOException from creating, opening or closing the file
	 * reaches the caller.
	 */
	public static void saveBitmapToFile(Bitmap bm, String path) throws IOException {
		BufferedOutputStream bos = null;
		try {
			File file = new File(path);
			int end = path.lastIndexOf(File.separator);
			String folderPath = path.substring(0, end);
			File folder = new File(folderPath);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			// createNewFile keeps an existing file, and FileOutputStream then truncates it.
			file.createNewFile();
			bos = new BufferedOutputStream(new FileOutputStream(file));
			// PNG is lossless, so the quality value 100 has no effect.
			bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
		} finally {
			if (bos != null) {
				bos.close();
			}
		}
	}

	private void showShare() {
		MySDK.getSDK().toShare(this);
	}
/**
 * Used only as a timer: a pending message 1000 means a pay call was accepted less than two seconds
 * ago.
 */
Handler handler= new Handler();
	
	public void callPay(final int actionCode) {
		// ignore repeated pay calls within two seconds
		if (handler.hasMessages(1000)) {
			return;
		}
		// For example, calls at 0s and 1.5s: the second finds message 1000 pending and returns. A
		// call at 2.5s goes through.
		handler.sendEmptyMessageDelayed(1000, 2*1000);
		GameMain.actionCode = actionCode;
		runOnUiThread(new Runnable() {
			public void run() {
				
					// isPay is set before showing so the listener reports the result. When no
					// video is ready, Unity Ads is initialized again and isPay stays set, so the
					// next video that finishes or fails reports for this action code.
					try {isPay=true;
						if (UnityAds.isReady()) {
							UnityAds.show(GameMain.this);
						} else {
							initReward();
						}
						return;
					} catch (Exception e) {
						
						e.printStackTrace();
					}
				
			}
		});
	}
	/**
	 * Set by callPay and cleared by the Unity listener after it reports.
	 */
	boolean isPay=false;

	@SuppressLint("NewApi")
	private void addBanner() {
		// The MyLinearLayout gets CENTER_BOTTOM and is placed in a full-screen RelativeLayout. It
		// is pinned to the bottom centre and laid over the game view by addContentView.
		mLayout = new MyLinearLayout(this);
		RelativeLayout root=new RelativeLayout(this);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mLayout.setAdBannerType(AdBannerType.CENTER_BOTTOM);
		root.addView(mLayout);
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mLayout.setLayoutParams(layoutparams);
		// The rules go onto the same params object already set on mLayout, so they apply at the
		// next layout pass.
		layoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		addContentView(root, lp);
	}
	private void initReward(){
		try {
			UnityAds.setDebugMode(false);
			UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", u3dListener);
			// The same listener given to initialize is set again here, and onResume sets it once
			// more.
			UnityAds.setListener(u3dListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void payResultCall(final int action, final boolean paySuccess, final String msg) {
		// The result goes to native code on the GL thread as 1 or 0. msg is not passed on.
		runOnGLThread(new Runnable() {
			public void run() {
				JniUtil.callCJson(action, paySuccess ? 1 : 0);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKWrapper.getInstance().onResume();
		JniUtil.onResume();
		MySDK.getSDK().onResume(this, true);
		UnityAds.setListener(u3dListener);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKWrapper.getInstance().onPause();
		JniUtil.onPause();
		MySDK.getSDK().onPause(this);
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		MySDK.getSDK().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKWrapper.getInstance().onStop();
		MySDK.getSDK().onStop(this);
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The back key shows the SDK's exit ad instead of the default key handling.
			MySDK.getSDK().exitAd(this, true);
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onBackPressed() {
		MySDK.getSDK().onBackPressed(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MySDK.getSDK().destroy(this);
		SDKWrapper.getInstance().onDestroy();

	}

	@Override
	public void finish() {
		super.finish();
		// Reports the process end to Umeng analytics, then terminates through Cocos2dxHelper, so
		// finishing this activity ends the app.
		MobclickAgent.onKillProcess(this);
		Cocos2dxHelper.terminateProcess();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKWrapper.getInstance().onNewIntent(intent);
	}

	private static GameMain app = null;

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB 5-6-5 with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView);
		return glSurfaceView;
	}
}
