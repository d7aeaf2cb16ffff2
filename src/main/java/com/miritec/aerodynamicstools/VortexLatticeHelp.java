/*
 * Help screen opened from VortexLattice_Activity's Info item, showing help_vortex_lattice.
 */
package com.miritec.aerodynamicstools;

public class VortexLatticeHelp extends MainActivity_Help {

	@Override
	int helpTextId() {
		return R.string.help_vortex_lattice;
	}
}
