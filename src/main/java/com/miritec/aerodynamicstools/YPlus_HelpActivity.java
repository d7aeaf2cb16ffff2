/*
 * Help screen opened from YPlus_MainActivity's Info item, showing help_yplus.
 */
package com.miritec.aerodynamicstools;

public class YPlus_HelpActivity extends MainActivity_Help {

	@Override
	int helpTextId() {
		return R.string.help_yplus;
	}
}
