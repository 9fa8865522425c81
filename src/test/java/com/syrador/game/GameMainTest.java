/*
 * Robolectric tests that start the game activity and check how it is wired to the SDK. They cover
 * the banner slot, online params, the result ad, pay results, more games, the exit dialog, the
 * ticker line, sharing and saving screenshots. Most tests go through start, which stores params
 * first so the activity's startup reads them. The main looper is then idled so that posted work
 * has run.
 */
package com.syrador.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.action.AdDialog;
import com.callevex.action.BannerView2;
import com.callevex.mylist.MoreActivity;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.Preferences;
import com.unity3d.ads.UnityAds;
import com.util.JniCall;
import com.util.JniUtil;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	/**
	 * Two offers: Hex has an image and a browser url; King has type 2, so its url is a package
	 * opened in the market.
	 */
	static final String OFFERS = "{\"offers\":[{\"title\":\"Hex\",\"slogan\":\"Fit\",\"image\":\"c\",\"url\":\"http://a.example/hex\"},"
			+ "{\"title\":\"King\",\"url\":\"com.example.king\",\"type\":2}]}";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** GameMain started by Android, with these online params kept from an earlier start. */
	static GameMain start(String params) throws Exception {
		ActivityController<GameMain> game = Robolectric.buildActivity(GameMain.class);
		// Stored before setup, so the activity's startup config load applies them over the asset.
		Configure.initOnlineParamData(game.get(), new JSONObject(params), "test");
		game.setup();
		shadowOf(getMainLooper()).idle();
		return game.get();
	}

	static String lastScript() {
		List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
		// Returns the message of the newest log entry under the bridge's tag; the tests treat it
		// as the last script sent to the game.
		return scripts.get(scripts.size() - 1).msg;
	}

	static ViewGroup content(GameMain game) {
		return (ViewGroup) game.findViewById(android.R.id.content);
	}

	@Test
	public void startShowsTheGameAndEndsTheBannerSlotOnTheOffers() throws Exception {
		GameMain game = start(OFFERS);
		// The content's first child is a container whose first child is the game's GL surface
		// view.
		assertTrue(((ViewGroup) content(game).getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		BannerView2 banner = (BannerView2) game.mLayout.getChildAt(0);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		// The first icon slot opens Hex with a view intent to its url.
		banner.getChildAt(0).performClick();
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://a.example/hex", opened.getDataString());
	}

	@Test
	public void onlineParamsFromUmengLastAfterANewStart() throws Exception {
		File params = folder.newFile();
		FileWriter writer = new FileWriter(params);
		writer.write("{\"open_exit_ad\":false,\"offers\":[{\"title\":\"Hex\"}]}");
		writer.close();
		// The system property points to a file whose JSON the activity takes as online params.
		System.setProperty("umeng.online", params.getPath());
		try {
			Robolectric.buildActivity(GameMain.class).setup();
			shadowOf(getMainLooper()).idle();
		} finally {
			System.clearProperty("umeng.online");
		}
		// Reloading the config from assets afterwards still shows the file's values, which proves
		// they were stored.
		Configure.initAdConfig(RuntimeEnvironment.getApplication());
		assertFalse(Configure.isOpenExitAd(RuntimeEnvironment.getApplication()));
		assertEquals("Hex", Configure.getOfferAds(RuntimeEnvironment.getApplication()).get(0).title);
	}

	@Test
	public void resultAdIsTheOfferCardUntilTheVideoRuleTakesItsTurn() throws Exception {
		GameMain game = start(OFFERS);
		JniUtil.localJniCall(JniCall.ACTION_AD_RESULT);
		shadowOf(getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof AdDialog);
		ShadowDialog.getLatestDialog().dismiss();
		int shown = ShadowDialog.getShownDialogs().size();
		// With this counter preset to 22, the next result call adds no dialog, so the shown count
		// stays the same.
		Preferences.setInt(game, "ad_gameresult_ad", 22);
		JniUtil.localJniCall(JniCall.ACTION_AD_RESULT);
		shadowOf(getMainLooper()).idle();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void payReportsTheVideoResultAndIgnoresARepeatWithinTwoSeconds() throws Exception {
		GameMain game = start("{}");
		JniUtil.jniPay(7);
		shadowOf(getMainLooper()).idle();
		// The first pay answers at once with value 0 for action 7.
		assertEquals("JniUtil.callCJson({\"action\":7,\"value\":0})", lastScript());
		JniUtil.jniPay(8);
		game.u3dListener.onUnityAdsFinish("video", UnityAds.FinishState.COMPLETED);
		// A pay within two seconds of the last one is ignored, so even a completed video leaves
		// the last script unchanged.
		assertEquals("JniUtil.callCJson({\"action\":7,\"value\":0})", lastScript());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		JniUtil.jniPay(9);
		game.u3dListener.onUnityAdsFinish("video", UnityAds.FinishState.COMPLETED);
		// After two seconds a pay goes through, and the completed video reports value 1 for action
		// 9.
		assertEquals("JniUtil.callCJson({\"action\":9,\"value\":1})", lastScript());
	}

	@Test
	public void moreGamesOpensTheListOnlyWithTheExitAdOn() throws Exception {
		GameMain game = start("{}");
		JniUtil.localJniCall(JniCall.ACTION_MORE);
		shadowOf(getMainLooper()).idle();
		assertEquals(MoreActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// Switching the exit ad off also stops the more-games list from opening.
		Configure.initOnlineParamData(game, new JSONObject("{\"open_exit_ad\":false}"), "test");
		JniUtil.localJniCall(JniCall.ACTION_MORE);
		shadowOf(getMainLooper()).idle();
		// getNextStartedActivity takes each intent off the queue, so null here means no new start.
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void backAsksToExitWithAnOfferOnlyWithTheExitAdOn() throws Exception {
		GameMain game = start("{\"offers\":[{\"title\":\"Only\",\"url\":\"http://o\"}]}");
		game.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog's custom view is the offer row; clicking it opens the offer's url.
		shadowOf(dialog).getView().performClick();
		assertEquals("http://o", shadowOf(game).getNextStartedActivity().getDataString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// The positive button finishes the game activity.
		assertTrue(game.isFinishing());

		game = start("{\"open_exit_ad\":false}");
		game.onBackPressed();
		// With the exit ad off, the dialog has no custom view.
		assertNull(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView());
	}

	@Test
	public void tickerLineShowsAnOfferAndOpensItInMoreGames() throws Exception {
		GameMain game = start(OFFERS);
		// The ticker line is the last view added to the content.
		TextView line = (TextView) content(game).getChildAt(content(game).getChildCount() - 1);
		assertEquals("Hex", line.getText().toString());
		line.performClick();
		Intent more = shadowOf(game).getNextStartedActivity();
		assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
		// Tapping the line opens more games at the shown offer's url.
		assertEquals("http://a.example/hex", more.getStringExtra("pushUrl"));
	}

	@Test
	public void shareSendsTheStoreLink() throws Exception {
		GameMain game = start("{}");
		MySDK.getSDK().toShare(game);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The chooser wraps the send intent, whose text ends with this app's store link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.wl.game.hexpuzzle"));
	}

	@Test
	public void saveBitmapToFileWritesAPngIntoANewFolder() throws Exception {
		// Neither folder exists yet, so saving must create them.
		String path = folder.getRoot() + "/shots/new/shot.png";
		GameMain.saveBitmapToFile(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), path);
		byte[] png = Files.readAllBytes(new File(path).toPath());
		// A PNG file starts with one byte followed by the ASCII letters PNG.
		assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
	}
}
