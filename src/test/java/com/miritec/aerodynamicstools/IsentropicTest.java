/*
 * Tests the isentropic menu and its five calculators at γ = 1.4 through Ui. The menu's buttons
 * must start the right screens, each screen must turn one input into the other quantities, and
 * ratios below 1 must be refused with a toast and no result. Every calculator is opened fresh, fed
 * editText1 and run with button1 through calc.
 */
package com.miritec.aerodynamicstools;

import static com.miritec.aerodynamicstools.Ui.click;
import static com.miritec.aerodynamicstools.Ui.follow;
import static com.miritec.aerodynamicstools.Ui.number;
import static com.miritec.aerodynamicstools.Ui.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 to 10: the isentropic menu and its five screens. */
@RunWith(RobolectricTestRunner.class)
public class IsentropicTest {

	private static Activity calc(Class<? extends Activity> screenClass, String value) {
		Activity screen = Ui.open(screenClass);
		type(screen, R.id.editText1, value);
		click(screen, R.id.button1);
		return screen;
	}

	@Test
	public void menuOpensItsFiveScreens() {
		Isentropic_MainActivity menu = Ui.open(Isentropic_MainActivity.class);
		follow(menu, R.id.button1, IsentropicMachInput.class);
		follow(menu, R.id.button2, IsentropicPressureRatio.class);
		follow(menu, R.id.button3, IsentropicDensityRatio.class);
		follow(menu, R.id.button4, IsentropicTempRatio.class);
		follow(menu, R.id.button5, IsentropicAreaRatio.class);
	}

	@Test
	public void fromMach() {
		Activity screen = calc(IsentropicMachInput.class, "2");
		// At M = 2: To/T = 1 + 0.2·2² = 1.8, Po/P = 1.8^3.5 ≈ 7.824, the density ratio is 1.8^2.5
		// ≈ 4.347 and A/A* = (1/2)·(1.8/1.2)³ = 1.6875.
		assertEquals(7.824, number(screen, R.id.textView3), 1e-3);
		assertEquals(1.8, number(screen, R.id.textView17), 1e-6);
		assertEquals(4.347, number(screen, R.id.textView15), 1e-3);
		assertEquals(1.6875, number(screen, R.id.textView19), 1e-6);
	}

	@Test
	public void fromPressureRatio() {
		Activity screen = calc(IsentropicPressureRatio.class, "7.824");
		// Result ids are not fixed per quantity. Each ratio screen puts Mach in the id that the
		// Mach screen uses for that ratio: textView3 here, textView15 and textView17 in the next
		// two tests.
		assertEquals(2, number(screen, R.id.textView3), 1e-3);
		assertEquals(1.8, number(screen, R.id.textView17), 1e-3);
		assertEquals(4.347, number(screen, R.id.textView15), 1e-3);
		assertEquals(1.6875, number(screen, R.id.textView19), 1e-3);
	}

	@Test
	public void fromDensityRatio() {
		Activity screen = calc(IsentropicDensityRatio.class, "4.347");
		assertEquals(2, number(screen, R.id.textView15), 1e-3);
		assertEquals(1.8, number(screen, R.id.textView17), 1e-3);
		assertEquals(7.824, number(screen, R.id.textView3), 1e-2);
		assertEquals(1.6875, number(screen, R.id.textView19), 1e-3);
	}

	@Test
	public void fromTemperatureRatio() {
		Activity screen = calc(IsentropicTempRatio.class, "1.8");
		assertEquals(2, number(screen, R.id.textView17), 1e-6);
		assertEquals(7.824, number(screen, R.id.textView3), 1e-3);
		assertEquals(4.347, number(screen, R.id.textView15), 1e-3);
		assertEquals(1.6875, number(screen, R.id.textView19), 1e-6);
	}

	@Test
	public void fromAreaRatioBothBranches() {
		// A/A* = 1.6875 has a subsonic root near 0.372, read with its Po/P of about 1.1, and the
		// supersonic root 2, whose ratios sit in textView21 to textView25.
		Activity screen = calc(IsentropicAreaRatio.class, "1.6875");
		assertEquals(0.372, number(screen, R.id.textView3), 1e-3);
		assertEquals(1.1, number(screen, R.id.textView15), 1e-2);
		assertEquals(2, number(screen, R.id.textView11), 1e-4);
		assertEquals(7.824, number(screen, R.id.textView21), 1e-2);
		assertEquals(1.8, number(screen, R.id.textView23), 1e-3);
		assertEquals(4.347, number(screen, R.id.textView25), 1e-2);
	}

	@Test
	public void ratioBelowOneIsRefused() {
		Object[][] screens = {
				{IsentropicPressureRatio.class, "Po/P should be greater than or equal to 1", R.id.textView3},
				{IsentropicDensityRatio.class, "Density Ratio should be greater than or equal to 1", R.id.textView15},
				{IsentropicTempRatio.class, "To/T should be greater than or equal to 1", R.id.textView17},
				{IsentropicAreaRatio.class, "A/A* should be greater than or equal to 1", R.id.textView3}};
		// Each expected message differs, so a screen that shows no toast fails on the message left
		// by the screen before it.
		for (Object[] refused : screens) {
			Activity screen = calc(((Class<?>) refused[0]).asSubclass(Activity.class), "0.9");
			assertEquals(refused[1], Ui.toast());
			assertEquals("", Ui.text(screen, (Integer) refused[2]));
		}
	}
}
