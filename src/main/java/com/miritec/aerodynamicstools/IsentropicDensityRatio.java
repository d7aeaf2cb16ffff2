/*
 * Takes a density ratio, rejects values below 1, and on a button click passes it with gm = 1.4 to
 * IsentropicMach_relations.MachRho. The result is shown as the Mach number and fed to three more
 * IsentropicMach_relations helpers, whose results are shown beside it.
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

public class IsentropicDensityRatio extends Isentropic_MainActivity {
	double gm=1.4;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.isentropic_density_ratio);
	Button confirm = (Button) findViewById(R.id.button1);
	confirm.setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			calc(gm);
			}
		});
	
	// Banner ad
	AdView adView = (AdView) this.findViewById(R.id.adView);
	// load ad
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);
}

private void calc(double gm) {
	
	EditText EditText_Rho = (EditText)findViewById (R.id.editText1);
	TextView TextView_PoP = (TextView)findViewById (R.id.textView3);
	TextView TextView_ToT = (TextView)findViewById (R.id.textView17);
	TextView TextView_Mach = (TextView)findViewById (R.id.textView15);
	TextView TextView_Area = (TextView)findViewById (R.id.textView19);
	
	double Mach1 = 0;
	double TorT1 = 0;
	double PorP1 = 0;
	double Area = 0;

	// Starts at 1, so a failed parse, which only prints a stack trace, passes the range check and
	// is computed as a ratio of 1 instead of showing the toast.
	double Rho = 1 ;
	try{
	   Rho=Double.valueOf(EditText_Rho.getText().toString());
	   }catch(NumberFormatException e){
		   e.printStackTrace();
		   }
	if (Rho < 1.0)
	{
		Toast.makeText(getApplicationContext(),"Density Ratio should be greater than or equal to 1", Toast.LENGTH_LONG).show();
	}
	else{

	// Only this call reads the input ratio; every later value depends on Mach1 and gm alone.
	Mach1 = IsentropicMach_relations.MachRho(Rho, gm);
    	TorT1 = IsentropicMach_relations.ToT(Mach1, gm);
    	PorP1 = IsentropicMach_relations.PoP(Mach1, gm);	
    	Area = IsentropicMach_relations.Area(Mach1, gm);	
     
    	TextView_Mach.setText(Float.toString((float)Mach1));	
    	TextView_ToT.setText(Float.toString((float)TorT1));
    	TextView_PoP.setText(Float.toString((float)PorP1));
    	TextView_Area.setText(Float.toString((float)Area));
	}  
	}    
}
