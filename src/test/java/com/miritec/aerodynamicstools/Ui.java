/*
 * Test helpers that act on Robolectric activities by view id. open builds and resumes a screen,
 * type sets text, select and click act and then run the main looper's pending work, and text and
 * number read views back.
 */
package com.miritec.aerodynamicstools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What a user does on a screen: open it, pick, type, click, read. */
final class Ui {

	private Ui() {
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Clicks the button and opens the screen that it starts, which must be the expected one. */
	static <T extends Activity> T follow(Activity from, int button, Class<T> expected) {
		click(from, button);
		// Takes the oldest started intent not yet read, so buttons followed one after another each
		// get their own intent.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	static void select(Activity screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
		idle();
	}

	static void type(Activity screen, int field, String value) {
		((TextView) screen.findViewById(field)).setText(value);
	}

	static void click(Activity screen, int button) {
		screen.findViewById(button).performClick();
		idle();
	}

	static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	static double number(Activity screen, int view) {
		// Throws on an empty or non-numeric field, so result views must hold plain numbers.
		return Double.parseDouble(text(screen, view));
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
