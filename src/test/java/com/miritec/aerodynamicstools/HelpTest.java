/*
 * For each of eight screens, checks that the first options-menu item is titled Info and carries an
 * intent naming that screen's help class. The test then starts that class with the intent and
 * compares its helpText with the expected string.
 */
package com.miritec.aerodynamicstools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Job 2: each section's Info item opens that section's help screen, which shows its text. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void infoOpensEachSectionsHelp() {
		Class<?>[][] sections = {
				{MainActivity.class, MainActivity_Help.class},
				{IsentropicMachInput.class, IsentropicHelp.class},
				{NormalShock_Activity.class, NormalShock_Help.class},
				{ObliqueShock_Activity.class, ObliqueShock_Help.class},
				{PrandtlMeyerMainActivity.class, PrandtlMeyerHelp.class},
				{Pitot_Compressible.class, PitotTube_Help.class},
				{YPlus_MainActivity.class, YPlus_HelpActivity.class},
				{VortexLattice_Activity.class, VortexLatticeHelp.class}};
		// Parallel to sections: entry i is the string that the help screen in row i must show.
		int[] texts = {R.string.help_main, R.string.help_isentropic, R.string.help_normal_shock,
				R.string.help_oblique_shock, R.string.help_prandtl_meyer, R.string.help_pitot,
				R.string.help_yplus, R.string.help_vortex_lattice};
		for (int i = 0; i < sections.length; i++) {
			Activity section = Ui.open(sections[i][0].asSubclass(Activity.class));
			RoboMenu menu = new RoboMenu(section);
			section.onCreateOptionsMenu(menu);
			MenuItem info = menu.getItem(0);
			assertEquals("Info", info.getTitle().toString());
			// The intent is read from the item rather than got by clicking it, so each screen must
			// set it on the item. An item handled only in onOptionsItemSelected would give null
			// here.
			Intent intent = info.getIntent();
			assertEquals(sections[i][1].getName(), intent.getComponent().getClassName());
			Activity help = Robolectric.buildActivity(sections[i][1].asSubclass(Activity.class), intent)
					.setup().get();
			assertEquals(help.getString(texts[i]), Ui.text(help, R.id.helpText));
		}
	}
}
