/*
 * Menu screen for the pitot tube tools. onCreate shows pitot_tube_main, opens Pitot_Compressible
 * from the Comp button and Pitot_Incompressible from the InComp button, then requests a banner ad.
 * The options menu holds one Info item that opens PitotTube_Help.
 */
package com.miritec.aerodynamicstools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PitotTube_Activity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pitot_Compressible and Pitot_Incompressible both extend this class and call
		// super.onCreate, so this layout, these listeners and this ad request also run for them
		// before they set their own content view.
		setContentView(R.layout.pitot_tube_main);
		
		// Reading Button Data
		 Button Comp= (Button) findViewById(R.id.Comp);
		 Button InComp= (Button) findViewById(R.id.InComp);
		
		 Comp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(PitotTube_Activity.this, Pitot_Compressible.class));
			}
		});
		 
		 InComp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(PitotTube_Activity.this, Pitot_Incompressible.class));
			}
		});
		
// loading banner ad
		AdView adView=(AdView)findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
	
	}
	
	/**
	 *  Menu generator for this Activity
	 */    
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
				menu.add("Info").setIntent(new Intent(this, PitotTube_Help.class));
				
		return true;
	}
	
}
