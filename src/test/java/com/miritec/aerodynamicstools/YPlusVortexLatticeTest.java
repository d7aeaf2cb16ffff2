/*
 * Tests the y+ screen's first-cell height and the vortex lattice screen's lift-curve slope through
 * Ui. The y+ spinners fill in fluid properties and a target y+ before the calculation runs. wing
 * builds a fresh vortex lattice screen with base chord 1, span 2 and trailing-edge angle 90 before
 * pressing button1.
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

/** Jobs 17 and 18: first-cell height for a target y+, and a wing's lift-curve slope. */
@RunWith(RobolectricTestRunner.class)
public class YPlusVortexLatticeTest {

	@Test
	public void firstCellHeightForAirAndSpalartAllmaras() {
		YPlus_MainActivity screen = Ui.open(YPlus_MainActivity.class);
		select(screen, R.id.spinner1, 2);
		select(screen, R.id.spinner2, 1);
		// A tolerance of 0 means the fields must parse to exactly these doubles, so the values the
		// spinners write must not be rounded or reformatted.
		assertEquals(1.225, number(screen, R.id.editText_Density), 0);
		assertEquals(1.83e-5, number(screen, R.id.editText_Viscocity), 0);
		assertEquals(1, number(screen, R.id.editText_YPlus), 0);
		type(screen, R.id.editText_Velocity, "10");
		type(screen, R.id.editText_RefLength, "1");
		click(screen, R.id.button_CalcFirstCellHt);
		assertEquals(3.33e-5, number(screen, R.id.editText_FirstCellHt), 0.01e-5);

		// With a required field empty, the height from the previous run must stay as it was.
		type(screen, R.id.editText_Velocity, "");
		click(screen, R.id.button_CalcFirstCellHt);
		assertEquals("\u03C1, \u03BC, U, L and y+ are must input fields", Ui.toast());
		assertEquals(3.33e-5, number(screen, R.id.editText_FirstCellHt), 0.01e-5);
	}

	private static VortexLattice_Activity wing(String leadingEdge, String panels) {
		VortexLattice_Activity screen = Ui.open(VortexLattice_Activity.class);
		type(screen, R.id.editText_BaseChord, "1");
		type(screen, R.id.editText_Span, "2");
		type(screen, R.id.editText_LeadSwip, leadingEdge);
		type(screen, R.id.editText_TrailSwip, "90");
		type(screen, R.id.editText_Panels, panels);
		click(screen, R.id.button1);
		return screen;
	}

	@Test
	public void liftCurveSlopeOfARectangularWing() {
		// Angles of 90 at both edges give the rectangular wing, with aspect ratio 2²/2 = 2, split
		// into 4 panels.
		assertEquals(0.0466, number(wing("90", "4"), R.id.textView_CLAlpha), 1e-4);
	}

	@Test
	public void badWingsAreRefused() {
		// A leading edge swept back 60 degrees over a half span of 1 passes the trailing edge.
		VortexLattice_Activity screen = wing("150", "4");
		assertEquals("Check Wing Geometry Inputs", Ui.toast());
		assertEquals("", text(screen, R.id.textView_CLAlpha));
		// Panel counts outside 1 to 100 are refused; -20 and 101 fall on either side of that
		// range.
		screen = wing("90", "-20");
		assertEquals("No of Panels should be greater than or equal to 1", Ui.toast());
		assertEquals("", text(screen, R.id.textView_CLAlpha));
		screen = wing("90", "101");
		assertEquals("No of Panels should be less than or equal to 100", Ui.toast());
		assertEquals("", text(screen, R.id.textView_CLAlpha));
	}
}
