/*
 * Tests the pitot menu's two buttons and both pitot screens through Ui. The compressible screen
 * gives M1 from Po2 and P1, and then a velocity. The incompressible screen gives a velocity from
 * the density, a reading in StaticP and, in the later spinner modes, TotalPo.
 */
package com.miritec.aerodynamicstools;

import static com.miritec.aerodynamicstools.Ui.click;
import static com.miritec.aerodynamicstools.Ui.follow;
import static com.miritec.aerodynamicstools.Ui.number;
import static com.miritec.aerodynamicstools.Ui.select;
import static com.miritec.aerodynamicstools.Ui.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 14 to 16: the pitot menu, and Mach number and velocity from pitot readings. */
@RunWith(RobolectricTestRunner.class)
public class PitotTest {

	@Test
	public void menuOpensBothModes() {
		PitotTube_Activity menu = Ui.open(PitotTube_Activity.class);
		follow(menu, R.id.Comp, Pitot_Compressible.class);
		follow(menu, R.id.InComp, Pitot_Incompressible.class);
	}

	@Test
	public void compressibleSupersonicAndSubsonic() {
		Pitot_Compressible screen = Ui.open(Pitot_Compressible.class);
		// 564040/100000 = 5.6404, the Po2/P1 of a Mach 2 normal shock, and the velocity is
		// 2·√(1.4·287·300) ≈ 694.38.
		type(screen, R.id.TotalPo2, "564040");
		type(screen, R.id.StaticP1, "100000");
		type(screen, R.id.StaticT1, "300");
		click(screen, R.id.button1);
		assertEquals(2, number(screen, R.id.MachM1), 1e-4);
		click(screen, R.id.button2);
		assertEquals(694.38, number(screen, R.id.textView_Velocity), 0.05);

		// The expected value matches the isentropic M = √(5·(1.5^(1/3.5) − 1)) ≈ 0.7837, since 1.5
		// is below the 1.893 shock threshold.
		type(screen, R.id.TotalPo2, "150000");
		click(screen, R.id.button1);
		assertEquals(0.78366, number(screen, R.id.MachM1), 1e-5);
	}

	@Test
	public void incompressibleModes() {
		Pitot_Incompressible screen = Ui.open(Pitot_Incompressible.class);
		View totalRow = screen.findViewById(R.id.tableRow1);
		type(screen, R.id.Density, "1.12");
		// Mercury, water, then any manometer fluid: a column height in StaticP.
		type(screen, R.id.StaticP, "0.01");
		click(screen, R.id.button1);
		assertEquals(View.GONE, totalRow.getVisibility());
		// √(2·13600·9.81·0.01/1.12) ≈ 48.81; with water's 1000 in place of 13600 it is ≈ 13.2355.
		assertEquals(48.81, number(screen, R.id.Velocity), 0.01);
		select(screen, R.id.spinner1, 1);
		click(screen, R.id.button1);
		assertEquals(View.GONE, totalRow.getVisibility());
		assertEquals(13.2355, number(screen, R.id.Velocity), 1e-3);
		select(screen, R.id.spinner1, 2);
		assertEquals(View.VISIBLE, totalRow.getVisibility());
		// In mode 2, TotalPo takes the manometer fluid's density: √(2·800·9.81·0.1/1.12) ≈
		// 37.4357.
		type(screen, R.id.TotalPo, "800");
		type(screen, R.id.StaticP, "0.1");
		click(screen, R.id.button1);
		assertEquals(37.4357, number(screen, R.id.Velocity), 1e-3);
		// Po and P known: Bernoulli.
		select(screen, R.id.spinner1, 3);
		type(screen, R.id.TotalPo, "101500");
		type(screen, R.id.StaticP, "101325");
		click(screen, R.id.button1);
		// √(2·175/1.12) ≈ 17.6777.
		assertEquals(17.6777, number(screen, R.id.Velocity), 1e-3);
	}
}
