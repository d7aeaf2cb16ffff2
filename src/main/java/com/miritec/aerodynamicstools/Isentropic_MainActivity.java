/*
 * Menu for the isentropic calculators, and the base class each of them extends. super.onCreate
 * first builds MainActivity's whole screen and interstitial, then this method replaces that layout
 * with five buttons. The calculator subclasses in turn replace this layout. The adn value set here
 * decides whether the inherited onDestroy shows the interstitial.
 */
package com.miritec.aerodynamicstools;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Isentropic_MainActivity extends MainActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.isentropic_relations);
		
		// MainActivity.onCreate has just set adn to 1. Resetting it to 0 means this menu, and
		// every calculator built on it, starts with no interstitial pending on destroy.
		advariable.setadn(0);
		
		Button Mach	= (Button) findViewById(R.id.button1);
		Button Press	= (Button) findViewById(R.id.button2);
		Button Rho	= (Button) findViewById(R.id.button3);
		Button Temp	= (Button) findViewById(R.id.button4);
		Button Area	= (Button) findViewById(R.id.button5);
		
		Mach.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set to 1 before leaving, so that if this screen is later destroyed, the
				// inherited onDestroy may show the interstitial.
				advariable.setadn(1);
				startActivity(new Intent(Isentropic_MainActivity.this, IsentropicMachInput.class));
			}
		});
		
		Press.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(1);
				startActivity(new Intent(Isentropic_MainActivity.this, IsentropicPressureRatio.class));
			}
		});
		
		Rho.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(1);
				startActivity(new Intent(Isentropic_MainActivity.this, IsentropicDensityRatio.class));
			}
		});
		
		Temp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(1);
				startActivity(new Intent(Isentropic_MainActivity.this, IsentropicTempRatio.class));
			}
		});
		
		Area.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(1);
				startActivity(new Intent(Isentropic_MainActivity.this, IsentropicAreaRatio.class));
			}
		});
		
		AdView adView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest); 
				
	}

	
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
			
			// Overrides MainActivity's menu, so this screen and its calculator subclasses open
			// IsentropicHelp from Info.
			menu.add("Info").setIntent(new Intent(this, IsentropicHelp.class));
	    
	    return true;
	    }
	
}
