/*
 * Tests the oblique shock screen's three solvers and the Prandtl-Meyer angle with its inverse,
 * then the toasts for inputs that have no solution. button1 gives the wave angles from M and θ,
 * button2 gives M from θ and β, and button3 gives θ from M and β. One oblique screen serves all
 * the refusal cases, so each check reads the newest toast.
 */
package com.miritec.aerodynamicstools;

import static com.miritec.aerodynamicstools.Ui.click;
import static com.miritec.aerodynamicstools.Ui.number;
import static com.miritec.aerodynamicstools.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 12 and 13: oblique shock angles and Mach number, Prandtl-Meyer angle and its inverse. */
@RunWith(RobolectricTestRunner.class)
public class ObliqueShockPrandtlMeyerTest {

	@Test
	public void obliqueShockWaveAnglesMachAndDeflection() {
		ObliqueShock_Activity screen = Ui.open(ObliqueShock_Activity.class);
		type(screen, R.id.editText_Mach, "2");
		type(screen, R.id.editText_Theta, "20");
		click(screen, R.id.button1);
		// At M = 2 and θ = 20° the weak and strong wave angles are about 53.42° and 74.27°; the
		// weak one, rounded to 53.42, is fed back to both inverse solvers.
		assertEquals(53.423, number(screen, R.id.textView_Beta1), 1e-3);
		assertEquals(74.27, number(screen, R.id.textView_Beta2), 1e-2);

		type(screen, R.id.editText_Theta2, "20");
		type(screen, R.id.editText_Beta, "53.42");
		click(screen, R.id.button2);
		assertEquals(2, number(screen, R.id.textView_Mach), 1e-3);

		type(screen, R.id.editText_Mach2, "2");
		type(screen, R.id.editText_Beta2, "53.42");
		click(screen, R.id.button3);
		assertEquals(20, number(screen, R.id.textView_theta2), 1e-2);
	}

	@Test
	public void prandtlMeyerAngleAndItsInverse() {
		PrandtlMeyerMainActivity screen = Ui.open(PrandtlMeyerMainActivity.class);
		type(screen, R.id.editText1, "2");
		click(screen, R.id.button1);
		// ν(2) ≈ 26.38°, and typing that rounded angle back must return M ≈ 2.
		assertEquals(26.38, number(screen, R.id.textView3), 1e-2);
		type(screen, R.id.editText2, "26.38");
		click(screen, R.id.button2);
		assertEquals(2, number(screen, R.id.textView6), 1e-3);
	}

	@Test
	public void impossibleInputsShowTheirToasts() {
		ObliqueShock_Activity oblique = Ui.open(ObliqueShock_Activity.class);
		type(oblique, R.id.editText_Mach, "2");
		// 30° exceeds the largest deflection a Mach 2 flow can take, which is about 23°.
		type(oblique, R.id.editText_Theta, "30");
		click(oblique, R.id.button1);
		assertEquals("No oblique shock presents", Ui.toast());

		// For γ = 1.4, 45.5 is about the largest deflection at any Mach number. At θ = 40° and β =
		// 45° the θ-β-M relation would need a negative M².
		String[][] machInputs = {{"46", "60", "Theta should be less than or equal to 45.5"},
				{"20", "15", "Theta should be less than Beta"},
				{"40", "45", "No solution exists for given angles, check inputs "}};
		for (String[] input : machInputs) {
			type(oblique, R.id.editText_Theta2, input[0]);
			type(oblique, R.id.editText_Beta, input[1]);
			click(oblique, R.id.button2);
			assertEquals(input[2], Ui.toast());
		}

		// Below the Mach angle (30 degrees at M 2) no deflection is positive.
		type(oblique, R.id.editText_Mach2, "2");
		type(oblique, R.id.editText_Beta2, "20");
		click(oblique, R.id.button3);
		assertTrue(Ui.toast(), Ui.toast().matches("Try Beta in between 30\\.\\d+ and 89\\.\\d+"));

		PrandtlMeyerMainActivity prandtlMeyer = Ui.open(PrandtlMeyerMainActivity.class);
		// 131° is above the limit that ν approaches as M grows, 90(√6 − 1) ≈ 130.45°.
		type(prandtlMeyer, R.id.editText2, "131");
		click(prandtlMeyer, R.id.button2);
		assertEquals("Mach No is Very High (M>5000)", Ui.toast());
	}
}
