/*
 * Drives the Basic Aero Calc screen through Ui in both of its modes: it types inputs, presses the
 * buttons and compares the result fields with hand-worked values. A third test checks the toast
 * that an empty required field gives. Spinner position 0, as the screen opens, is the
 * incompressible mode, and position 1 is the compressible one.
 */
package com.miritec.aerodynamicstools;

import static com.miritec.aerodynamicstools.Ui.click;
import static com.miritec.aerodynamicstools.Ui.number;
import static com.miritec.aerodynamicstools.Ui.select;
import static com.miritec.aerodynamicstools.Ui.text;
import static com.miritec.aerodynamicstools.Ui.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 4: dynamic pressure, Reynolds number, force and moment coefficients. */
@RunWith(RobolectricTestRunner.class)
public class BasicAeroTest {

	/**
	 * Fills the fields both modes share, which the expected values bear out as length 1, viscosity
	 * 1.8e-5, area 2, force 1000 and moment 500. It then presses all four buttons so that every
	 * result field is filled before the asserts.
	 */
	private static void typeSharedInputs(BasicAeroActivity screen) {
		type(screen, R.id.edittextVariable4, "1");
		type(screen, R.id.edittextVariable5, "1.8e-5");
		type(screen, R.id.edittextVariable6, "2");
		type(screen, R.id.edittextVariable7, "1000");
		type(screen, R.id.edittextVariable8, "500");
		click(screen, R.id.button1);
		click(screen, R.id.button2);
		click(screen, R.id.button3);
		click(screen, R.id.button4);
	}

	@Test
	public void incompressible() {
		BasicAeroActivity screen = Ui.open(BasicAeroActivity.class);
		assertEquals(View.GONE, screen.findViewById(R.id.tableRow3).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.tableRow14).getVisibility());
		assertEquals("Free Stream Density (\u03C1)", text(screen, R.id.textviewVariable2));
		type(screen, R.id.edittextVariable1, "10");
		type(screen, R.id.edittextVariable2, "1.225");
		typeSharedInputs(screen);
		// q = ½·1.225·10² = 61.25 and Re = 1.225·10·1/1.8e-5 ≈ 680555.6; each coefficient divides
		// by q times the area 2.
		assertEquals(61.25, number(screen, R.id.DynamicPress), 1e-9);
		assertEquals(680555.56, number(screen, R.id.RenoldNo), 0.1);
		assertEquals(1000 / (61.25 * 2), number(screen, R.id.ForceCf), 1e-6);
		assertEquals(500 / (61.25 * 2), number(screen, R.id.MomentCf), 1e-6);
	}

	@Test
	public void compressible() {
		BasicAeroActivity screen = Ui.open(BasicAeroActivity.class);
		select(screen, R.id.spinner1, 1);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.tableRow13).getVisibility());
		assertEquals("1.4", text(screen, R.id.edittextVariable9));
		assertEquals("287", text(screen, R.id.edittextVariable10));
		type(screen, R.id.edittextVariable1, "0.5");
		type(screen, R.id.edittextVariable2, "101325");
		type(screen, R.id.edittextVariable3, "288");
		typeSharedInputs(screen);
		// Here q = γ/2·P·M² = 0.7·101325·0.25. Re matches ρ = P/(RT) ≈ 1.2259 and U = M√(γRT) ≈
		// 170.09, taken with the defaults 1.4 and 287.
		assertEquals(17731.875, number(screen, R.id.DynamicPress), 1e-3);
		assertEquals(11583530, number(screen, R.id.RenoldNo), 10);
		assertEquals(0.0281978, number(screen, R.id.ForceCf), 1e-7);
		assertEquals(0.0140989, number(screen, R.id.MomentCf), 1e-7);
	}

	@Test
	public void emptyRequiredFieldShowsToast() {
		BasicAeroActivity screen = Ui.open(BasicAeroActivity.class);
		click(screen, R.id.button1);
		assertEquals("\u03C1 and U are must input fields", Ui.toast());
	}
}
