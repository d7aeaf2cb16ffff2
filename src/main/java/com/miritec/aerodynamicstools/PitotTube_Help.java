/*
 * Help screen opened from Pitot_Compressible's Info item, showing help_pitot.
 */
package com.miritec.aerodynamicstools;

public class PitotTube_Help extends MainActivity_Help {

	@Override
	int helpTextId() {
		return R.string.help_pitot;
	}
}
