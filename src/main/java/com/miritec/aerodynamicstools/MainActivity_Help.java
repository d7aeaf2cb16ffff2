/*
 * onCreate sets the help layout and then shows helpTextId's string in helpText. Because that
 * method is package-private, any class that overrides it must be in this package.
 */
package com.miritec.aerodynamicstools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Help of the main menu and of Basic Aero Calc, which inherits the main menu's Info item. The
 * other sections' help screens extend it and name their own text.
 */
public class MainActivity_Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		TextView helpText = (TextView) findViewById(R.id.helpText);
		// setText with an int looks up a string resource, so helpTextId must return an R.string
		// id.
		helpText.setText(helpTextId());
	}

	int helpTextId() {
		return R.string.help_main;
	}
}
