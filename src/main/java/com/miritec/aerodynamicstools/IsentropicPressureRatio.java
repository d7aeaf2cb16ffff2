/*
 * Reads a Po/P ratio and recovers the Mach number from it with MachPoP. That Mach number then
 * drives the forward relations for ToT, Rho and Area, and all four values are shown. Setup mirrors
 * the Mach-input screen: the inherited onCreate chain, its own layout, the button wired to calc,
 * and a banner ad.
 */
package com.miritec.aerodynamicstools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class IsentropicPressureRatio extends Isentropic_MainActivity {
	
	double gm=1.4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.isentropic_pressure_ratio);
	
		Button confirm = (Button)findViewById(R.id.button1);
		confirm.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				calc(gm);
			}
		});
		
		
		AdView adView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest); 
		
	    
		
	}
	
	
	private void calc(double gm){
				
				EditText EditText_PoP = (EditText)findViewById(R.id.editText1);		
				
				TextView TextView_Mach	= (TextView)findViewById(R.id.textView3);
				TextView TextView_ToT	= (TextView)findViewById(R.id.textView17);
				TextView TextView_Rho	= (TextView)findViewById(R.id.textView15);
				TextView TextView_Area	= (TextView)findViewById(R.id.textView19);
				
				
				// Empty or unparsable text leaves PoP at 1, which passes the check below.
				double PoP=1;
				
				try {
					
					PoP = Double.valueOf(EditText_PoP.getText().toString());
							
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				
				// Below 1, MachPoP would take the root of a negative number. Here only a toast is
				// raised, and the previous results stay on screen.
				if(PoP<1){
					Toast.makeText(getApplicationContext(), "Po/P should be greater than or equal to 1", Toast.LENGTH_LONG).show();
				} else {
							
								
				
				// PoP = 1 gives M = 0; Area then divides by zero and prints Infinity.
				double M = IsentropicMach_relations.MachPoP(PoP, gm);
				double ToT = IsentropicMach_relations.ToT(M, gm);
				double Rho = IsentropicMach_relations.Rho(M, gm);
				double Area= IsentropicMach_relations.Area(M, gm);
				
				// Values are cast to float before display, which trims the printed digits.
				TextView_Mach.setText(Float.toString((float)M));
				TextView_ToT.setText(Float.toString((float)ToT));
				TextView_Rho.setText(Float.toString((float)Rho));
				TextView_Area.setText(Float.toString((float)Area));
				
				}
	}

	
}
