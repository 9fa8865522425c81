/*
 * Robolectric tests of the banner slot's walk through networks, of a network showing its banner
 * only once, and of how an offer's type picks a market or browser link.
 */
package com.callevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.callevex.action.BannerView2;
import com.callevex.banner.IBAds;
import com.callevex.banner.MyBdMobAds;
import com.callevex.banner.MyFacebook;
import com.callevex.banner.MyGoogle;
import com.callevex.promo.PromoBase;
import com.callevex.promo.PromoItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySDKTest {
	@Test
	public void bannerSlotSkipsANetworkWhoseSwitchIsOffAndStopsAfterTheOffers() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		// One offer is configured, so the walk can end on the offer banner; support_qq is switched
		// off.
		Configure.initOnlineParamData(activity, new JSONObject("{\"support_qq\":false,\"offers\":[{\"title\":\"Hex\"}]}"), "test");
		MyLinearLayout layout = new MyLinearLayout(activity);
		layout.setAdBannerType(AdBannerType.CENTER_BOTTOM);
		// Each call stands for the last network reporting no ad: Google, Facebook, then Baidu.
		for (int i = 0; i < 3; i++) {
			layout.invalidateCheckAd(activity);
		}
		assertTrue(layout.getChildAt(0) instanceof com.baidu.mobads.AdView);
		// Further calls use up the rest of the order and reach the offer step; the check expects
		// the BannerView2 that step adds.
		for (int i = 0; i < 4; i++) {
			layout.invalidateCheckAd(activity);
		}
		assertTrue(layout.getChildAt(0) instanceof BannerView2);
	}

	@Test
	public void aNetworkCalledAgainShowsItsBannerOnce() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		for (IBAds ads : new IBAds[] { new MyGoogle(), new MyFacebook(), new MyBdMobAds() }) {
			MyLinearLayout layout = new MyLinearLayout(activity);
			// Calling twice on the same layout must still leave a single child view.
			ads.invalidateAd(activity, layout);
			ads.invalidateAd(activity, layout);
			assertEquals(1, layout.getChildCount());
		}
	}

	@Test
	public void offerTypeChoosesBrowserOrMarket() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		PromoBase info = new PromoBase();
		info.item = new PromoItem(new JSONObject("{\"url\":\"com.example.king\",\"type\":2}"));
		// getValidType keeps type 2, so toAction builds a market link from the package name in
		// url.
		info.type = info.item.getValidType();
		MySDK.getSDK().toAction(activity, info);
		assertEquals("market://details?id=com.example.king", shadowOf(activity).getNextStartedActivity().getDataString());
		// An unknown type 7 falls back to the browser.
		info.item.type = 7;
		assertEquals(PromoItem.TYPE_BROWSER, info.item.getValidType());
	}
}
