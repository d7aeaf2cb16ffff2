/*
 * Help screen opened from NormalShock_Activity's Info item, showing help_normal_shock.
 */
package com.miritec.aerodynamicstools;

public class NormalShock_Help extends MainActivity_Help {

	@Override
	int helpTextId() {
		return R.string.help_normal_shock;
	}
}
