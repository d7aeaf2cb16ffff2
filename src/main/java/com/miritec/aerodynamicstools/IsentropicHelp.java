/*
 * Help screen opened from IsentropicMachInput's Info item, showing help_isentropic.
 */
package com.miritec.aerodynamicstools;

public class IsentropicHelp extends MainActivity_Help {

	@Override
	int helpTextId() {
		return R.string.help_isentropic;
	}
}
