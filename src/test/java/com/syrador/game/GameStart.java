/*
 * Drives GameMain through a scripted session under Robolectric and prints what each step leaves
 * behind. start() builds and resumes the activity and drains the main looper, so that posted work
 * such as ad load callbacks has run. It then takes each semicolon-separated entry of game.calls
 * and performs it, either as Back or through invoke(), which calls into JniUtil by reflection.
 * After each entry it drains the looper again and reports the newest dialog and the next started
 * activity.
 */
package com.syrador.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.util.JniUtil;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, with Robolectric as the host: Android starts the app and GameMain, then the game's
 * scripts make the JniUtil calls listed in -Dgame.calls ("back" is the user pressing Back).
 * Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws Exception {
		// Sends android.util.Log output to standard out, so the SDK and wrapper log lines sit
		// between the == lines of each step.
		ShadowLog.stream = System.out;
		ActivityController<GameMain> game = Robolectric.buildActivity(GameMain.class).setup();
		// setup() runs create, start and resume, but work those steps post to the main looper,
		// such as ad failures or online params, waits until this idle().
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== GameMain resumed: " + game.get().getWindow().getDecorView().isShown());
		System.out.println("== banner slot: " + game.get().mLayout.getChildAt(0));
		// An unset property gives "", which splits to one empty entry that is skipped below;
		// "back; name 2" gives the entries "back" and " name 2", the second trimmed to the words
		// ["name", "2"].
		for (String call : System.getProperty("game.calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			// Blank entries, from an empty property, a trailing ";" or ";;", trim and split to a
			// single empty word and are skipped.
			if (words[0].isEmpty()) {
				continue;
			}
			System.out.println("== " + call.trim());
			if (words[0].equals("back")) {
				game.get().onBackPressed();
			} else {
				invoke(words);
			}
			// Runs what the call posted before the checks below, so dialogs or activity starts
			// made from callbacks are seen at this step.
			shadowOf(Looper.getMainLooper()).idle();
			// getLatestDialog keeps the last dialog shown at any point, so it can be one from an
			// earlier step; isShowing tells whether it is still up.
			Dialog dialog = ShadowDialog.getLatestDialog();
			System.out.println("== dialog showing: " + (dialog != null && dialog.isShowing() ? dialog.getClass().getName() : "none"));
			// getNextStartedActivity takes the intent off Robolectric's queue, so each started
			// activity is printed once, after the step that started it.
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			System.out.println("== activity started: " + (started == null ? "none" : started + " " + started.getExtras()));
		}
	}

	/** Calls the JniUtil entry point named by words[0] with the arguments that follow it. */
	private static void invoke(String[] words) throws Exception {
		// Matches on name and argument count only and takes the first such method that getMethods
		// returns; overloads with the same count are not told apart.
		for (Method method : JniUtil.class.getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (method.getName().equals(words[0]) && types.length == words.length - 1) {
				Object[] args = new Object[types.length];
				for (int i = 0; i < types.length; i++) {
					// Only int parameters are converted. Every other parameter gets the raw word,
					// so ["name", "2", "abc"] against (int, String) gives [2, "abc"]. A
					// non-numeric word for an int throws NumberFormatException and ends the test.
					args[i] = types[i] == int.class ? (Object) Integer.valueOf(words[i + 1]) : words[i + 1];
				}
				// The null receiver means only static methods can be called; an exception thrown
				// inside the call arrives wrapped in InvocationTargetException and fails the test.
				method.invoke(null, args);
				return;
			}
		}
		// An unknown name or a wrong argument count is only printed, and the loop goes on with the
		// next entry.
		System.out.println("== no such call: " + words[0]);
	}
}
