/*
 * Help screen opened from ObliqueShock_Activity's Info item, showing help_oblique_shock.
 */
package com.miritec.aerodynamicstools;

public class ObliqueShock_Help extends MainActivity_Help {

	@Override
	int helpTextId() {
		return R.string.help_oblique_shock;
	}
}
