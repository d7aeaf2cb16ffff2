/*
 * Tests the normal shock screen at γ = 1.4. calc picks the known quantity on spinner1 by its index
 * in known_array, types the value and presses button1. The M1 = 2 results are fed back in as each
 * of the other known quantities to recover M1, and out-of-range inputs must toast and leave the
 * results blank.
 */
package com.miritec.aerodynamicstools;

import static com.miritec.aerodynamicstools.Ui.click;
import static com.miritec.aerodynamicstools.Ui.number;
import static com.miritec.aerodynamicstools.Ui.select;
import static com.miritec.aerodynamicstools.Ui.text;
import static com.miritec.aerodynamicstools.Ui.type;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: any one of the seven quantities across a normal shock gives the others. */
@RunWith(RobolectricTestRunner.class)
public class NormalShockTest {

	private static NormalShock_Activity calc(int known, String value) {
		NormalShock_Activity screen = Ui.open(NormalShock_Activity.class);
		select(screen, R.id.spinner1, known);
		type(screen, R.id.Edittext1, value);
		click(screen, R.id.button1);
		return screen;
	}

	@Test
	public void eachKnownQuantityGivesTheRest() {
		NormalShock_Activity screen = calc(0, "2");
		// From M1 = 2: P2/P1 = 1 + (2.8/2.4)·3 = 4.5, the density ratio is 2.4·4/3.6 ≈ 2.6667,
		// T2/T1 = 4.5/2.6667 = 1.6875 and M2 = √(1.8/5.4) ≈ 0.5774.
		assertEquals(4.5, number(screen, R.id.textView5), 1e-5);
		assertEquals(1.6875, number(screen, R.id.textView7), 1e-5);
		assertEquals(0.5774, number(screen, R.id.textView9), 1e-4);
		assertEquals(2.6667, number(screen, R.id.textView11), 1e-4);
		assertEquals(0.7209, number(screen, R.id.textView13), 1e-4);
		assertEquals(5.6404, number(screen, R.id.textView15), 1e-4);

		// Typed back under its own entry, each result gives M1 = 2 in the row that M1 moved to.
		String[] typed = {"4.5", "1.6875", "0.57735", "2.66667", "0.72087", "5.6404"};
		int[] labels = {R.id.textView4, R.id.textView6, R.id.textView8, R.id.textView10, R.id.textView12, R.id.textView14};
		int[] values = {R.id.textView5, R.id.textView7, R.id.textView9, R.id.textView11, R.id.textView13, R.id.textView15};
		for (int known = 1; known <= 6; known++) {
			screen = calc(known, typed[known - 1]);
			// textView2 names the chosen input, and M1 takes over the result row that the typed
			// quantity would have used.
			assertEquals(screen.getResources().getStringArray(R.array.known_array)[known], text(screen, R.id.textView2));
			assertEquals("Mach No (M1)", text(screen, labels[known - 1]));
			assertEquals("case " + known, 2, number(screen, values[known - 1]), 1e-3);
		}
	}

	@Test
	public void outOfRangeInputsAreRefused() {
		// 0.378, 6 and 1.893 are the γ = 1.4 limits: the limits of M2 and of the density ratio as
		// M1 grows without bound, and Po2/P1 at M1 = 1.
		Object[][] refused = {
				{0, "0.9", "M1 should be greater than or equal to 1"},
				{1, "0.9", "P2/P1 should be greater than or equal to 1"},
				{2, "0.9", "T2/T1 should be greater than or equal to 1"},
				{3, "1.1", "M2 should be less than 1"},
				{3, "0.3", "M2 should be greater than or equal to 0.378"},
				{4, "0.9", "Density ratio should be greater than or equal to 1"},
				{4, "6.5", "Density ratio should be less than or equal to 6"},
				{5, "1.1", "Po2/Po1 should be less than 1"},
				{6, "1.5", "Po2/P1 should be greater than or equal to 1.893"}};
		for (Object[] input : refused) {
			NormalShock_Activity screen = calc((Integer) input[0], (String) input[1]);
			assertEquals(input[2], Ui.toast());
			// Only the last result row is checked for staying blank.
			assertEquals("", text(screen, R.id.textView15));
		}
	}
}
