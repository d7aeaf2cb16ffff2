/*
 * Help screen opened from PrandtlMeyerMainActivity's Info item, showing help_prandtl_meyer.
 */
package com.miritec.aerodynamicstools;

public class PrandtlMeyerHelp extends MainActivity_Help {

	@Override
	int helpTextId() {
		return R.string.help_prandtl_meyer;
	}
}
