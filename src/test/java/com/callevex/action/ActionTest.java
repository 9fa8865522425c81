/*
 * Robolectric tests of the offer card dialog, the more-games list and the text ticker. Each test
 * gets its offers through online params set before it runs. The main looper is idled after each
 * show or start so that posted work has run before the checks.
 */
package com.callevex.action;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.callevex.mylist.MoreActivity;
import com.callevex.sdk.Configure;
import com.callevex.util.Preferences;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {
	Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Two offers, both with an image, so both count as spot offers. The merge replaces any
		// offers left in the static config by an earlier test.
		Configure.initOnlineParamData(activity, new JSONObject("{\"offers\":[{\"title\":\"Hex\",\"slogan\":\"Fit\",\"image\":\"h\",\"url\":\"http://h\"},"
				+ "{\"title\":\"King\",\"slogan\":\"Stack\",\"image\":\"k\",\"url\":\"http://k\"}]}"), "test");
	}

	AdDialog showCard() {
		AdDialog dialog = new AdDialog(activity);
		dialog.show();
		// Runs work the dialog posted while showing, so the checks see its settled state.
		shadowOf(getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void offerCardOpensItsOfferAndClosesByButtonOrBack() throws Exception {
		AdDialog dialog = showCard();
		String title = ((Button) dialog.findViewById(dialog.card.actionId)).getText().toString();
		dialog.findViewById(dialog.card.actionId).performClick();
		assertEquals(title.equals("Hex") ? "http://h" : "http://k", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());

		// A fresh card is needed each time, since the earlier one is already closed; both the
		// close button and back dismiss it.
		dialog = showCard();
		dialog.findViewById(dialog.card.closeId).performClick();
		assertFalse(dialog.isShowing());
		dialog = showCard();
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void offerCardWithoutSpotOffersClosesAtOnce() throws Exception {
		// The only offer has no image, so there is no spot offer and the card closes as soon as it
		// is shown.
		Configure.initOnlineParamData(activity, new JSONObject("{\"offers\":[{\"title\":\"No image\"}]}"), "test");
		assertFalse(showCard().isShowing());
	}

	@Test
	public void moreGamesListsTheOffersAndScrollsToThePushedOne() throws Exception {
		StringBuilder offers = new StringBuilder("{\"offers\":[");
		for (int i = 0; i < 40; i++) {
			offers.append(i == 0 ? "{" : ",{").append("\"title\":\"Game " + i + "\",\"slogan\":\"Play " + i + "\",\"url\":\"http://" + i + "\"}");
		}
		Configure.initOnlineParamData(activity, new JSONObject(offers + "]}"), "test");
		Intent intent = new Intent(activity, MoreActivity.class).putExtra("pushUrl", "http://30");
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
		shadowOf(getMainLooper()).idle();
		ListView list = (ListView) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(40, list.getCount());
		assertEquals(30, list.getFirstVisiblePosition());
		AdListItemView row = (AdListItemView) list.getChildAt(0);
		assertEquals("Play 30", ((TextView) row.findViewById(row.subtitleId)).getText().toString());
		row.performClick();
		assertEquals("http://30", shadowOf(more).getNextStartedActivity().getDataString());
	}

	@Test
	public void tickerShowsTheOffersInTurnAndOpensTheShownOne() throws Exception {
		TextView line = new TextView(activity);
		activity.setContentView(line);
		TextTicker ticker = new TextTicker();
		ticker.start(activity, line);
		shadowOf(getMainLooper()).idle();
		assertEquals("Hex", line.getText().toString());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ticker.intervalMs));
		assertEquals("King", line.getText().toString());
		// Two offers have been shown so far, and the stored text_index reads 2.
		assertEquals(2, Preferences.getInt(activity, "text_index"));
		ticker.openMore(activity);
		// After the turn King is the shown offer, so more games opens at its url.
		assertEquals("http://k", shadowOf(activity).getNextStartedActivity().getStringExtra("pushUrl"));
	}
}
