/*
 * Solves the isentropic area–Mach relation for a given area ratio A/A*, finding both the subsonic
 * and the supersonic Mach number by bisection. Each Mach number is passed to three
 * IsentropicMach_relations helpers, and their results are shown with it. A button click calls calc
 * with gm fixed at 1.4. calc reads the input, rejects values under 1, brackets the subsonic root
 * in [0, 1] and the supersonic root in [1, 100], and fills eight result views.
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

public class IsentropicAreaRatio extends Isentropic_MainActivity {
	double gm=1.4;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.isentropic_area_ratio);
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
// Function & Derivative
private static double fx(double M,double gm,double r) {
   // Equals (A/A*)² at Mach M minus r², so its zero is the Mach number whose area ratio is r. At M
   // = 1 it is 1 − r², which is at most 0 for r ≥ 1, and it grows large as M nears 0 or increases.
   return ((1/(M*M))*Math.pow((2/(1+gm))*(1+((gm-1)*M*M)/2),(1+gm)/(gm-1)))-(r*r);
}
@SuppressWarnings("unused")
private static double fdx(double M,double gm,double r) {
	   return ((2*M)*Math.pow((((gm-1)*M*M)+2)/(1+gm),((1+gm)/(gm-1))-1))-(2*M*r*r);
	}

// Bisection
private void calc(double gm) {
	
	EditText EditText_Area = (EditText)findViewById (R.id.editText1);
	TextView TextView_Mach1 = (TextView)findViewById (R.id.textView3);
	TextView TextView_Mach2 = (TextView)findViewById (R.id.textView11);
	TextView TextView_PoP1 = (TextView)findViewById (R.id.textView15);
	TextView TextView_PoP2 = (TextView)findViewById (R.id.textView21);
	TextView TextView_ToT1 = (TextView)findViewById (R.id.textView17);
	TextView TextView_ToT2 = (TextView)findViewById (R.id.textView23);
	TextView TextView_Rho1 = (TextView)findViewById (R.id.textView19);
	TextView TextView_Rho2 = (TextView)findViewById (R.id.textView25);
	
	double M1 = 0;
	double M2 = 0;
	double TorT1 = 0;
	double TorT2 = 0;
	double RhoorRho1 = 0;
	double RhoorRho2 = 0;
	double PorP1 = 0;
	double PorP2 = 0;

	// Defaults to 1, so an empty or unparsable input, which only prints a stack trace, gives Mach
	// numbers at or next to 1 in both regimes.
	double Area = 1 ;
	try{
	   Area=Double.valueOf(EditText_Area.getText().toString());
	   }catch(NumberFormatException e){
		   e.printStackTrace();
		   }
	if (Area < 1.0)
	{
		Toast.makeText(getApplicationContext(),"A/A* should be greater than or equal to 1", Toast.LENGTH_LONG).show();
	}
	else{
	
	// The stopping test compares |fx| with this value, not the width of the interval.
	double E = 0.0000001;
	double r = Area;
	
	// Subsonic Flow
    double a = 0.0;
    double b = 1.0;
    // fx(0) divides by zero and becomes +Infinity, which still has the positive sign the bisection
    // test needs.
    double c = fx(a,gm,r);
    double d = fx(b,gm,r);
    int j = 0;
    double d_n = 0.0;
    // Runs at most 2001 halvings and stops early once the midpoint's |fx| ≤ E; d_n holds the last
    // tested midpoint. For r = 2 and γ = 1.4 it settles near M = 0.306.
    while (j <= 2000) {
        d_n = 0.5*(b + a);
        double n_n = fx(d_n,gm,r);
        // A midpoint with the same sign as the left end replaces that end; otherwise it becomes
        // the right end, so the root stays between a and b.
        if (c*n_n > 0) {
            a = d_n;
            c = fx(a,gm,r);
        }
        else {
            b = d_n;
            d = fx(b,gm,r);
        }
        if (Math.abs(n_n) > E) {
            j = j + 1;
        }
        else {
            break;
        }
    }
	
    M1 = d_n;
    
    // Rho 0/ Rho
    RhoorRho1 = IsentropicMach_relations.Rho(M1, gm);
    TorT1 = IsentropicMach_relations.ToT(M1, gm);
    PorP1 = IsentropicMach_relations.PoP(M1, gm);	
    
    TextView_Mach1.setText(Float.toString((float)M1));	
    TextView_ToT1.setText(Float.toString((float)TorT1));
    TextView_Rho1.setText(Float.toString((float)RhoorRho1));
    TextView_PoP1.setText(Float.toString((float)PorP1));
    
    
	// Supersonic Flow
    double e = 1.0;
    double f = 100.0;
    // Unlike the subsonic loop, g is tested before it moves to a new midpoint, so the first pass
    // checks M = 1 itself: for r = 1, fx(1) = 0 and M2 stays 1.
    double g = e; 
    c = fx(e,gm,r);
    d = fx(f,gm,r);
    j = 0;
    while (j <= 2000) {
        double h = fx(g, gm, r);
        if (c*h > 0) {
            e = g;
            c = fx(e,gm,r);
        }
        else {
            f = g;
            d = fx(f,gm,r);
        }
        // g moves to the midpoint after the bracket update, so the reported M2 is one halving past
        // the last tested point; for r = 2 it ends near 2.197.
        g = 0.5*(e + f);
        if (Math.abs(h) > E) {
            j = j + 1;
        }
        else {
            break;
        }
    }
    
    M2 = g;
    
    RhoorRho2 = IsentropicMach_relations.Rho(M2, gm);
    TorT2 = IsentropicMach_relations.ToT(M2, gm);
    PorP2 = IsentropicMach_relations.PoP(M2, gm);

    TextView_Mach2.setText(Float.toString((float)M2));	
    TextView_ToT2.setText(Float.toString((float)TorT2));
    TextView_Rho2.setText(Float.toString((float)RhoorRho2));
    TextView_PoP2.setText(Float.toString((float)PorP2));	
	}
   	}


                        
}
