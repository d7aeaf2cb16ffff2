/*
 * Home screen with one button per calculator family, plus a full-screen interstitial ad that is
 * loaded at creation and may be shown when the activity is destroyed. The adn value held by
 * advariable gates that display. Every subclass inherits this onCreate, so it runs, loading an
 * interstitial, before the subclass swaps in its own layout.
 */
package com.miritec.aerodynamicstools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	
	/**
	 * Ad unit id given to each interstitial created in onCreate.
	 */
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
	private InterstitialAd interstitial;
	/**
	 * Each activity instance creates its own Advariable; onDestroy reads its adn value.
	 */
	Advariable advariable = new Advariable();
	
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    
	  	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);	
	    
		// Starts at 1, so if home is destroyed without a calculator having been chosen, the loaded
		// interstitial may be shown.
		advariable.setadn(1);
		
		// onDestroy checks isLoaded, so an interstitial that hasn't finished loading, or failed to
		// load, is simply not shown.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(MY_AD_UNIT_ID);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		Button confirmBasicCalc = (Button)findViewById(R.id.buttonBasicCalc);
		confirmBasicCalc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Unlike the other buttons, this one leaves adn unchanged.
				startActivity(new Intent(MainActivity.this, BasicAeroActivity.class));
			}
		});
		
		Button confirm1 = (Button)findViewById(R.id.button1);
		confirm1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cleared before opening a calculator family, so destroying home while that screen
				// is on top shows no interstitial.
				advariable.setadn(0);
				startActivity(new Intent(MainActivity.this, Isentropic_MainActivity.class));
			}
		});
		
		Button confirm2 = (Button)findViewById(R.id.button2);
		confirm2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(0);
				startActivity(new Intent(MainActivity.this, NormalShock_Activity.class));
			}
		});
		
		Button confirm3 = (Button)findViewById(R.id.button3);
		confirm3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(0);
				startActivity(new Intent(MainActivity.this, ObliqueShock_Activity.class));
			}
		});
		
		Button confirm4 = (Button)findViewById(R.id.button4);
		confirm4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(0);
				startActivity(new Intent(MainActivity.this, PrandtlMeyerMainActivity.class));
			}
		});
		
		Button confirm5 = (Button)findViewById(R.id.button5);
		confirm5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(0);
				startActivity(new Intent(MainActivity.this, PitotTube_Activity.class));
			}
		});
		
		Button confirm6 = (Button)findViewById(R.id.button6);
		confirm6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(0);
				startActivity(new Intent(MainActivity.this, YPlus_MainActivity.class));
			}
		});
		
		Button confirm7 = (Button)findViewById(R.id.button7);
		confirm7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				advariable.setadn(0);
				startActivity(new Intent(MainActivity.this, VortexLattice_Activity.class));
			}
		});
    
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    
    // Selecting Info starts MainActivity_Help through the item's intent; returning true lets the
    // menu appear.
    menu.add("Info").setIntent(new Intent(this, MainActivity_Help.class));
    
    return true;
  }
  
  
  @Override
  protected void onDestroy() {
      
      super.onDestroy();
      
      // Logs the current adn value on every destroy, whether or not the ad is shown afterwards.
      Log.d(getClass().getName(), "called on destroy" + advariable.getadn());
      
      // Shown only when the interstitial has loaded and getadn() is 1, and not when a rotation
      // recreates the screen; otherwise nothing is shown.
      if (!isChangingConfigurations() && interstitial.isLoaded() && advariable.getadn()==1){
    	  advariable.setadn(1);
    	  interstitial.show();
      }
  }

}
