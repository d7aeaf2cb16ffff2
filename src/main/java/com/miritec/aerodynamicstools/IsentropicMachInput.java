/*
 * Takes a Mach number typed by the user and shows the four ratios that IsentropicMach_relations
 * computes from it, with gm fixed at 1.4. onCreate first runs the inherited setup chain, then
 * swaps in this screen's layout, wires the button to calc and loads a banner ad.
 */
package com.miritec.aerodynamicstools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class IsentropicMachInput extends Isentropic_MainActivity {
	
	double gm=1.4;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.isentropic_mach_input);
	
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
		
		EditText Mach = (EditText)findViewById(R.id.editText1);		
		
		TextView TextView_PoP	= (TextView)findViewById(R.id.textView3);
		TextView TextView_ToT	= (TextView)findViewById(R.id.textView17);
		TextView TextView_Rho	= (TextView)findViewById(R.id.textView15);
		TextView TextView_Area	= (TextView)findViewById(R.id.textView19);
		
		
		// If the text isn't a number, including empty text, M stays at 1, so the results for M = 1
		// appear: ToT 1.2, PoP about 1.893 and Area 1.
		double M=1;
		
		try {
			
			M = Double.valueOf(Mach.getText().toString());
					
			
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		
		double PoP = IsentropicMach_relations.PoP(M, gm);
		double ToT = IsentropicMach_relations.ToT(M, gm);
		double Rho = IsentropicMach_relations.Rho(M, gm);
		double Area= IsentropicMach_relations.Area(M, gm);
		
		// Each result is narrowed to float before printing, so fewer digits show than the double
		// carries.
		TextView_PoP.setText(Float.toString((float)PoP));
		TextView_ToT.setText(Float.toString((float)ToT));
		TextView_Rho.setText(Float.toString((float)Rho));
		TextView_Area.setText(Float.toString((float)Area));
		
		
	}
	
}
