/*
 * Same flow as the pressure-ratio screen, but starting from To/T. MachToT recovers the Mach
 * number, which then drives PoP, Rho and Area, and all four values are printed.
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

public class IsentropicTempRatio extends Isentropic_MainActivity {
	
	double gm=1.4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.isentropic_temp_ratio);
	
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
				
				EditText EditText_ToT = (EditText)findViewById(R.id.editText1);		
				
				TextView TextView_Mach	= (TextView)findViewById(R.id.textView17);
				TextView TextView_PoP	= (TextView)findViewById(R.id.textView3);
				TextView TextView_Rho	= (TextView)findViewById(R.id.textView15);
				TextView TextView_Area	= (TextView)findViewById(R.id.textView19);
				
				
				// Defaults to 1 when the text won't parse, so an empty field yields M = 0.
				double ToT=1;
				
				try {
					
					ToT = Double.valueOf(EditText_ToT.getText().toString());
							
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				
				// Below 1, (ToT-1) is negative and MachToT would return NaN, so only the toast is
				// shown.
				if(ToT<1){
					Toast.makeText(getApplicationContext(), "To/T should be greater than or equal to 1", Toast.LENGTH_LONG).show();
				} else {
				
				// ToT = 1.8 gives sqrt(0.8 * 2 / 0.4) = 2, then PoP is about 7.82 and Area is
				// 1.6875.
				double M = IsentropicMach_relations.MachToT(ToT, gm);
				double PoP = IsentropicMach_relations.PoP(M, gm);
				double Rho = IsentropicMach_relations.Rho(M, gm);
				double Area= IsentropicMach_relations.Area(M, gm);
				
				TextView_Mach.setText(Float.toString((float)M));
				TextView_PoP.setText(Float.toString((float)PoP));
				TextView_Rho.setText(Float.toString((float)Rho));
				TextView_Area.setText(Float.toString((float)Area));
				
			}
	}
}
