/*
 * Runs a normal-shock calculator screen. The user picks the known quantity from a spinner, types
 * its value and taps a button to get the other six. The spinner listener stores the position in
 * caseselected and calls setdisplay, which relabels the label views so that Mach No (M1) takes the
 * slot the known quantity left. The button calls calc, which reads Edittext1, checks the range and
 * turns the input into M1 (directly, in closed form or by Newton iteration). It then derives every
 * other ratio from M1 through the f-prefixed helpers and writes them to the value views; all of
 * these share the fields gm and Ra.
 */
package com.miritec.aerodynamicstools;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class NormalShock_Activity extends MainActivity {

	/**
	 * gm is the ratio of specific heats in every formula. Ra only appears through Cp =
	 * Ra·gm/(gm−1) and through S/Ra, so it cancels out of every displayed result.
	 */
	double gm=1.4, Ra=287;
	/**
	 * Spinner position of the known quantity, matched against cases 0 to 6 in calc. The int
	 * default of 0 holds until the listener first fires.
	 */
	int caseselected;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normalshock);
        final Spinner spinner1=(Spinner) findViewById(R.id.spinner1);
        String[] values=getResources().getStringArray(R.array.known_array);
        ArrayList<String> list=new ArrayList<String>();
        for(int i=0;i<values.length;i++){
        	list.add(values[i]);
        }
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.normalshock_spinner,list);
        spinner1.setAdapter(adapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemSelected,
					int selectedItemPosition, long selectedId) {
				// Stored for the button handler, which runs later. setdisplay relabels at once,
				// but the value views keep their old numbers until the next tap.
				caseselected=selectedItemPosition;
				setdisplay(selectedItemPosition);
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        	
        });
        
        Button confirm1=(Button) findViewById(R.id.button1);
        confirm1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Passes the field gm, which calc's own gm parameter shadows.
				calc(caseselected, gm);
			}
        });
        // Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
    	// The single Info item carries an intent to NormalShock_Help. Returning true lets the menu
    	// be shown.
    	menu.add("Info").setIntent(new Intent(this,NormalShock_Help.class));
    	    	
    	return true;    	
    }
    
    /**
     * Each even label view names the value that calc writes to the next odd view, e.g. textView4
     * labels textView5; textView2 has no output view paired with it in calc. For each position the
     * known quantity moves to textView2 and Mach No (M1) takes the slot it left, so calc must
     * write M1 to that slot's value view. Positions outside 0 to 6 leave the labels untouched.
     */
    public void setdisplay(int itemselected){
    	TextView textView2=(TextView) findViewById(R.id.textView2);
    	TextView textView4=(TextView) findViewById(R.id.textView4);
    	TextView textView6=(TextView) findViewById(R.id.textView6);
    	TextView textView8=(TextView) findViewById(R.id.textView8);
    	TextView textView10=(TextView) findViewById(R.id.textView10);
    	TextView textView12=(TextView) findViewById(R.id.textView12);
    	TextView textView14=(TextView) findViewById(R.id.textView14);
    	switch (itemselected){
    	case 0:
    		textView2.setText("Mach No (M1)");
    		textView4.setText("P2/P1");
    		textView6.setText("T2/T1");
    		textView8.setText("Mach No (M2)");
    		textView10.setText(Html.fromHtml("&#961;2 / &#961;1"));
    		textView12.setText("Po2/Po1");
    		textView14.setText("Po2/P1");
    		break;
    		
    	case 1:
    		textView2.setText("P2/P1");
    		textView4.setText("Mach No (M1)");
    		textView6.setText("T2/T1");
    		textView8.setText("Mach No (M2)");
    		textView10.setText(Html.fromHtml("&#961;2 / &#961;1"));
    		textView12.setText("Po2/Po1");
    		textView14.setText("Po2/P1");
    		break;
    		
    	case 2:
    		textView2.setText("T2/T1");
    		textView4.setText("P2/P1");
    		textView6.setText("Mach No (M1)");
    		textView8.setText("Mach No (M2)");
    		textView10.setText(Html.fromHtml("&#961;2 / &#961;1"));
    		textView12.setText("Po2/Po1");
    		textView14.setText("Po2/P1");
    		break;
    		
    	case 3:
    		textView2.setText("Mach No (M2)");
    		textView4.setText("P2/P1");
    		textView6.setText("T2/T1");
    		textView8.setText("Mach No (M1)");
    		textView10.setText(Html.fromHtml("&#961;2 / &#961;1"));
    		textView12.setText("Po2/Po1");
    		textView14.setText("Po2/P1");
    		break;
    		
    	case 4:
    		textView2.setText(Html.fromHtml("&#961;2 / &#961;1"));
    		textView4.setText("P2/P1");
    		textView6.setText("T2/T1");
    		textView8.setText("Mach No (M2)");
    		textView10.setText("Mach No (M1)");
    		textView12.setText("Po2/Po1");
    		textView14.setText("Po2/P1");
    		break;
    		
    	case 5:
    		textView2.setText("Po2/Po1");
    		textView4.setText("P2/P1");
    		textView6.setText("T2/T1");
    		textView8.setText("Mach No (M2)");
    		textView10.setText(Html.fromHtml("&#961;2 / &#961;1"));
    		textView12.setText("Mach No (M1)");
    		textView14.setText("Po2/P1");
    		break;
    		
    	case 6:
    		textView2.setText("Po2/P1");
    		textView4.setText("P2/P1");
    		textView6.setText("T2/T1");
    		textView8.setText("Mach No (M2)");
    		textView10.setText(Html.fromHtml("&#961;2 / &#961;1"));
    		textView12.setText("Po2/Po1");
    		textView14.setText("Mach No (M1)");
    		break;
    	}
    	
    }
    
    /**
     * Downstream Mach number. At gm=1.4 and M1=2 it is sqrt((0.2·4+1)/(1.4·4−0.2)) = sqrt(1.8/5.4)
     * ≈ 0.577, and M1=1 gives 1. As M1 grows it tends to sqrt((gm−1)/(2gm)) ≈ 0.378, the lower
     * bound checked in calc case 3.
     */
    public double fM2(double M1,double gm){
    	return Math.sqrt(((gm-1)/2*M1*M1+1)/(gm*M1*M1-(gm-1)/2));
    }
    /**
     * Density ratio, e.g. 2.4·4/(2+0.4·4) = 9.6/3.6 ≈ 2.667 at M1=2. It tends to (gm+1)/(gm−1) = 6
     * as M1 grows, which is the upper bound in calc case 4.
     */
    public double frho2rho1(double M1,double gm){
    	return (gm+1)*M1*M1/(2+(gm-1)*M1*M1);
    }
    /**
     * Static pressure ratio: 1 at M1=1 and 1+(2.8/2.4)·3 = 4.5 at M1=2. calc case 1 inverts it for
     * M1.
     */
    public double fp2p1(double M1,double gm){
    	return 2*gm/(gm+1)*(M1*M1-1)+1;
    }
    /**
     * Uses the ideal-gas relation T ∝ p/ρ. At M1=2 it gives 4.5/2.667 = 1.6875.
     */
    public double fT2T1(double M1,double gm){
    	return fp2p1(M1,gm)/frho2rho1(M1,gm);
    }
    /**
     * S is Cp·ln(T2/T1) − Ra·ln(p2/p1), written out with the bracket terms equal to fp2p1 and
     * 1/frho2rho1, and Po2/Po1 = e^(−S/Ra). At M1=2, S/Ra = 3.5·ln 1.6875 − ln 4.5 ≈ 0.327, which
     * gives about 0.721. fSx repeats this expression for the inverse in calc case 5.
     */
    public double fPo2Po1(double M1,double gm){
    	double Cp=Ra*(gm/(gm-1));
    	// Entropy rise across the shock
    	double S=Cp*Math.log((1+2*(gm/(1+gm)*(M1*M1-1)))*((2+(gm-1)*M1*M1)/((1+gm)*M1*M1)))-Ra*Math.log(1+2*(gm/(1+gm))*(M1*M1-1));
    	
    	return Math.pow(Math.E,-S/Ra);
    }
    
    /**
     * Stagnation pressure behind the shock over upstream static pressure, with c1 to c7 naming its
     * constant groups. At M1=1 the bracket is 5.76/4.8 = 1.2 and 1.2^3.5 ≈ 1.893, the lower bound
     * in calc case 6. At M1=2 it gives about 5.64.
     */
    public double fPo2P1(double M1,double gm){
    	double c1=(1+gm)*(1+gm);
		double c2=4*gm;
		double c3=2*(gm-1);
		double c4=gm/(gm-1);
		double c5=1-gm;
		double c6=2*gm;
		double c7=1+gm;
		return Math.pow(c1*M1*M1/(c2*M1*M1-c3),c4)*(c6*M1*M1+c5)/c7;
    }
    /**
     * An out-of-range input gets a toast and a break, which leaves the previous results on screen.
     * Each case writes M1 into the value view whose label setdisplay set to Mach No (M1). The
     * known quantity itself is not written back.
     */
    public void calc(int caseselected, double gm){
    	EditText Edittext1=(EditText) findViewById(R.id.Edittext1);
    	TextView textView5=(TextView) findViewById(R.id.textView5);
    	TextView textView7=(TextView) findViewById(R.id.textView7);
    	TextView textView9=(TextView) findViewById(R.id.textView9);
    	TextView textView11=(TextView) findViewById(R.id.textView11);
    	TextView textView13=(TextView) findViewById(R.id.textView13);
    	TextView textView15=(TextView) findViewById(R.id.textView15);    	
    	TextView textView2=(TextView) findViewById(R.id.textView2);
    	TextView textView4=(TextView) findViewById(R.id.textView4);
    	TextView textView6=(TextView) findViewById(R.id.textView6);
    	TextView textView8=(TextView) findViewById(R.id.textView8);
    	TextView textView10=(TextView) findViewById(R.id.textView10);
    	TextView textView12=(TextView) findViewById(R.id.textView12);
    	TextView textView14=(TextView) findViewById(R.id.textView14);
		// These 1s are the fallbacks. Double.valueOf throws NumberFormatException on empty or
		// non-numeric text, the catch only prints the trace, and the case carries on with its
		// input still 1.
		double M1=1, M2=1, rho2rho1=1, p2p1=1, T2T1=1, Po2Po1=1, Po2P1=1;
    	
    	// Locals declared in one case (a, b, c, a1, b1, S, x0, x1, count, v, run) share the switch
    	// body's scope. A later case can use them only after assigning them, as case 6 does.
    	switch (caseselected){
    	case 0:
    		try
        	{
        	M1 = Double.valueOf(Edittext1.getText().toString());
        	}
        	catch (NumberFormatException e)
        	{
        	e.printStackTrace();
        	}
        	// After a failed parse M1 is still 1 and passes this check. The screen then shows the
        	// M1=1 results: every ratio 1, M2 of 1 and Po2/P1 near 1.893.
        	if (M1 < 1)
        	{
        		Toast.makeText(getApplicationContext(),"M1 should be greater than or equal to 1",Toast.LENGTH_LONG).show();
        		break;
        	}
	
        	M2 = fM2(M1,gm);
	
        	rho2rho1 = frho2rho1(M1,gm);
	
        	p2p1 = fp2p1(M1,gm);
        	T2T1 = fT2T1(M1,gm);
	
        	Po2Po1 = fPo2Po1(M1,gm);
	
        	Po2P1 = fPo2P1(M1,gm);


        	// The cast to float makes the text show single-precision digits, about seven
        	// significant, instead of the longer double form.
        	textView5.setText(Float.toString((float) p2p1));
        	textView7.setText(Float.toString((float) T2T1));
        	textView9.setText(Float.toString((float) M2));
        	textView11.setText(Float.toString((float) rho2rho1));
        	textView13.setText(Float.toString((float) Po2Po1));
        	textView15.setText(Float.toString((float) Po2P1));
        	
        	break;
        	
    	case 1:
    		try
        	{
        	p2p1 = Double.valueOf(Edittext1.getText().toString());
        	}
        	catch (NumberFormatException e)
        	{
        	e.printStackTrace();
        	}
        	
        	if (p2p1 < 1)
        	{
        		Toast.makeText(getApplicationContext(),"P2/P1 should be greater than or equal to 1",Toast.LENGTH_LONG).show();
        		break;
        	}
        	
        	// Inverse of fp2p1. An input of 4.5 gives sqrt(1+3.5·2.4/2.8) = sqrt(4) = 2.
        	M1 = Math.sqrt(1+(p2p1-1)*(1+gm)/(2*gm));
        	
        	T2T1 = fT2T1(M1, gm);
        	
        	Po2Po1 = fPo2Po1(M1, gm);
        	
        	Po2P1= fPo2P1(M1, gm);
        	
        	M2=fM2(M1,gm);
        	rho2rho1=frho2rho1(M1,gm);
        	
        	textView5.setText(Float.toString((float) M1));
        	textView7.setText(Float.toString((float) T2T1));
        	textView9.setText(Float.toString((float) M2));
        	textView11.setText(Float.toString((float) rho2rho1));
        	textView13.setText(Float.toString((float) Po2Po1));
        	textView15.setText(Float.toString((float) Po2P1));
        	
        	break;
        	
    	case 2:
    		try
        	{
        	T2T1 = Double.valueOf(Edittext1.getText().toString());        	
        	}
        	catch (NumberFormatException e)
        	{
        	e.printStackTrace();
        	}
        	// Coefficients of the quadratic in M1^2
        	double c=2-4*gm/(1+gm);
        	double b=4*gm/(1+gm)+(gm-1)-2*gm*(gm-1)/(1+gm)-(1+gm)*T2T1;
        	double a=2*gm*(gm-1)/(1+gm);
        	
        	if (T2T1 < 1)
        	{
        		Toast.makeText(getApplicationContext(),"T2/T1 should be greater than or equal to 1",Toast.LENGTH_LONG).show();
        		break;
        	}
        	
        	// Substituting fp2p1 and frho2rho1 into T2/T1 gives a·X²+b·X+c = 0 with X = M1². Here
        	// c is negative and a positive, so the roots have opposite signs and the + root is the
        	// physical one. For T2/T1 = 1.6875, a ≈ 0.467, b ≈ −1.783 and c ≈ −0.333 give X = 4
        	// and M1 = 2; T2/T1 = 1 gives X = 1.
        	M1=Math.sqrt((-b+Math.sqrt(b*b-4*a*c))/(2*a));
        	
        	Po2Po1=fPo2Po1(M1, gm);
        	
        	Po2P1=fPo2P1(M1, gm);
        	
        	M2=fM2(M1,gm);
        	rho2rho1=frho2rho1(M1,gm);
        	p2p1=fp2p1(M1,gm);
        	
        	textView5.setText(Float.toString((float) p2p1));
        	textView7.setText(Float.toString((float) M1));
        	textView9.setText(Float.toString((float) M2));
        	textView11.setText(Float.toString((float) rho2rho1));
        	textView13.setText(Float.toString((float) Po2Po1));
        	textView15.setText(Float.toString((float) Po2P1));
    		break;
    		
    	case 3:    		
    		try
        	{
        	M2 = Double.valueOf(Edittext1.getText().toString());
        	}
        	catch (NumberFormatException e)
        	{
        	e.printStackTrace();
        	}
    		// Inverts fM2 as M1² = −b1/a1. M2² = 1/3 gives a1 ≈ −0.267, b1 ≈ 1.067 and M1 = 2.
    		// Inputs below 0.378 make −b1/a1 negative, so sqrt gives NaN, but the checks below
    		// reject them before M1 is used.
    		double a1=((gm-1)/2)-M2*M2*(gm);
    		double b1=(gm-1)*M2*M2/2+1; 
    		M1=Math.sqrt(-b1/a1);
    		if (M2 > 1)
    		{
    			Toast.makeText(getApplicationContext(),"M2 should be less than 1",Toast.LENGTH_LONG).show();
    			break;
    		}
    		else if (M2<0.378)
    		{
    			Toast.makeText(getApplicationContext(),"M2 should be greater than or equal to 0.378",Toast.LENGTH_LONG).show();
    			break;
    		}
    			
    		Po2Po1 = fPo2Po1(M1, gm);
    		Po2P1 = fPo2P1(M1, gm);
    		rho2rho1 = frho2rho1(M1, gm);
    		p2p1 = fp2p1(M1, gm);
    		T2T1 = fT2T1(M1, gm);    		
    		textView5.setText(Float.toString((float) p2p1));
        	textView7.setText(Float.toString((float) T2T1));
        	textView9.setText(Float.toString((float) M1));
        	textView11.setText(Float.toString((float) rho2rho1));
        	textView13.setText(Float.toString((float) Po2Po1));
        	textView15.setText(Float.toString((float) Po2P1));
    		break;
    		
    	case 4:    		
    		try
        	{
        	rho2rho1 = Double.valueOf(Edittext1.getText().toString());
        	}
        	catch (NumberFormatException e)
        	{
        	e.printStackTrace();
        	}
    		
    		// Inverse of frho2rho1: 2.667 gives 5.333/(2.4−1.067) = 4, so M1 = 2. The denominator
    		// falls to zero at the ratio (gm+1)/(gm−1) = 6, where the upper check sits.
    		M1=Math.sqrt(2*rho2rho1/(1+gm-(gm-1)*rho2rho1));
    		if (rho2rho1<1)
    		{
    			Toast.makeText(getApplicationContext(),"Density ratio should be greater than or equal to 1",Toast.LENGTH_LONG).show();
    			break;
    		}
    		else if (rho2rho1>6)
    		{
    			Toast.makeText(getApplicationContext(),"Density ratio should be less than or equal to 6",Toast.LENGTH_LONG).show();
    			break;
    		}
    		
    		Po2Po1 = fPo2Po1(M1, gm);
    		Po2P1 = fPo2P1(M1, gm);
    		M2 = fM2(M1, gm);
    		p2p1 = fp2p1(M1, gm);
    		T2T1 = fT2T1(M1, gm);    		
    		textView5.setText(Float.toString((float) p2p1));
        	textView7.setText(Float.toString((float) T2T1));
        	textView9.setText(Float.toString((float) M2));
        	textView11.setText(Float.toString((float) M1));
        	textView13.setText(Float.toString((float) Po2Po1));
        	textView15.setText(Float.toString((float) Po2P1));
    		break;
    		
    	case 5:    		
    		try
        	{
        	Po2Po1 = Double.valueOf(Edittext1.getText().toString());
        	}
        	catch (NumberFormatException e)
        	{
        	e.printStackTrace();
        	}
        	
    		// Reverses the last step of fPo2Po1, so S is the entropy rise that fSx must match. For
    		// example, 0.721 gives S/Ra ≈ 0.327, the value for M1 ≈ 2.
    		double S= - Ra*Math.log(Po2Po1);
    		double x1=5.0;
    		double x0;
    		int count=0;
    		double v;
    		boolean run=true;
    		
    		if (Po2Po1>1)
    		{
    			Toast.makeText(getApplicationContext(),"Po2/Po1 should be less than 1",Toast.LENGTH_LONG).show();
    			break;
    		}
    			
    		// Newton iteration for M1 from the entropy rise
    		do
    		{
    			x0=x1;    	
    			// Newton step on fSx, with its exact derivative supplied by fSdx.
    			x1=x0-fSx(x0,S,Ra,gm)/fSdx(x0,S,Ra,gm);    
    			count=count+1;			
    			// The loop ends when successive estimates differ by less than 1e-8, or after 1000
    			// steps: at Po2Po1=1 the root at M1=1 is triple and rounding keeps the steps large.
    			v=Math.abs(x1-x0);
    			if (v>=0.00000001)
    			{
    				run=true;
    			}
    			else
    			{
    				run=false;
    			}
    		}
    		while (run==true && count<1000);
    		// M1 takes the last estimate, whether the loop stopped on a small step or at the
    		// 1000-step cap.
    		M1=x1;
			rho2rho1 = frho2rho1(M1, gm);
    		Po2P1 = fPo2P1(M1, gm);
    		M2 = fM2(M1, gm);
    		p2p1 = fp2p1(M1, gm);
    		T2T1 = fT2T1(M1, gm);    		
    		textView5.setText(Float.toString((float) p2p1));
        	textView7.setText(Float.toString((float) T2T1));
        	textView9.setText(Float.toString((float) M2));
        	textView11.setText(Float.toString((float) rho2rho1));
        	textView13.setText(Float.toString((float) M1));
        	textView15.setText(Float.toString((float) Po2P1));
    		
    		break;
    		
    	case 6:
    		try
        	{
        	Po2P1 = Double.valueOf(Edittext1.getText().toString());
        	}
        	catch (NumberFormatException e)
        	{
        	e.printStackTrace();
        	}
        	// x0, x1, count, v and run are the locals declared in case 5. This case assigns x1 and
        	// count here, and v and run in the loop before they are read, so it does not depend on
        	// case 5 having run.
        	x1=1.1;
        	// 1.893 is fPo2P1 at M1=1, rounded.
        	if (Po2P1<1.893)
        	{
        		Toast.makeText(getApplicationContext(),"Po2/P1 should be greater than or equal to 1.893",Toast.LENGTH_LONG).show();
    			break;
        	}
        	else{ 
        		
        		// These are the same constant groups as in fPo2P1 and must stay identical. If they
        		// differ, Newton converges to an M1 whose fPo2P1 does not equal the input.
        		double c1=(1+gm)*(1+gm);
        		double c2=4*gm;
        		double c3=2*(gm-1);
        		double c4=gm/(gm-1);
        		double c5=1-gm;
        		double c6=2*gm;
        		double c7=1+gm;
        		count=0;
        		
        		// Newton iteration for M1 from the Rayleigh pitot relation
        		do
        		{
        			x0=x1;
        			// fx is Po2P1 minus the fPo2P1 expression, and fdx is its derivative in x0.
        			// The iteration starts at 1.1 and stops on a step below 1e-8, or after 1000 steps.
        			x1=x0-fx(x0,Po2P1,c1,c2,c3,c4,c5,c6,c7)/fdx(x0,Po2P1,c1,c2,c3,c4,c5,c6,c7);
        			count=count+1;	
        			v=Math.abs(x1-x0);
        			if(v>=0.00000001){
        				run=true;
        			}
        			else 
        				run=false;
        		}while(run==true && count<1000);
    			// The step-cap rule of case 5 holds here too: the last estimate is taken as M1.
    			M1=x1;
    			rho2rho1 = frho2rho1(M1, gm);
        		Po2Po1 = fPo2Po1(M1, gm);
        		M2 = fM2(M1, gm);
        		p2p1 = fp2p1(M1, gm);
        		T2T1 = fT2T1(M1, gm);    		
        		textView5.setText(Float.toString((float) p2p1));
            	textView7.setText(Float.toString((float) T2T1));
            	textView9.setText(Float.toString((float) M2));
            	textView11.setText(Float.toString((float) rho2rho1));
            	textView13.setText(Float.toString((float) Po2Po1));
            	// M1 goes to textView15 because setdisplay case 6 moved its label to textView14.
            	textView15.setText(Float.toString((float) M1));    			
        		
        	}
        	break;
    	}
    }
    /**
     * Entropy rise at trial Mach number x, the same expression fPo2Po1 uses, minus the target S.
     * Its root in x is the M1 whose Po2/Po1 equals the input. Ra here is a parameter that shadows
     * the field.
     */
    private double fSx(double x, double S, double Ra, double gm){
    	double Cp=Ra*(gm/(gm-1));
    	double fSx=Cp*Math.log((1+2*(gm/(1+gm)*(x*x-1)))*((2+(gm-1)*x*x)/((1+gm)*x*x)))-Ra*Math.log(1+2*(gm/(1+gm))*(x*x-1))-S;
    	return (fSx);
    }
    
    /**
     * Exact derivative of fSx in x. The Cp term is d(ln T2/T1)/dx, which is 4gm·x/(2gm·x²−gm+1) −
     * 4/(x((gm−1)x²+2)) put over a common denominator. The Ra term is d(ln p2/p1)/dx. S is a
     * constant, so no term of its own appears.
     */
    private double fSdx(double x, double S, double Ra, double gm){
    	double Cp=Ra*(gm/(gm-1));
    	double fSdx =   ((4*gm*gm*(x*x*x*x) - 4*gm*(x*x*x*x) + 4*gm - 4)*Cp)/((2*gm*(x*x)-gm+1)*(x)*(gm*(x*x)-(x*x)+2))  -(4*gm*Ra*x)/(2*gm*(x*x)-2*gm+gm+1);
    	return (fSdx);
    }
    
    /**
     * The residual is r minus the fPo2P1 expression at x0. It is zero when x0 is the M1 that gives
     * the ratio r.
     */
    private double fx(double x0, double r, double c1, double c2, double c3, double c4,double c5, double c6, double c7){    	
    	double fx=r-Math.pow(c1*x0*x0/(c2*x0*x0-c3),c4)*(c6*x0*x0+c5)/c7;
    	return fx;
    }
    
    /**
     * Derivative of fx by the product rule. With g = c1·x0²/(c2·x0²−c3), dg/dx0 =
     * −2c1c3·x0/(c2·x0²−c3)², and the quartic in fdx3's denominator equals −(c2·x0²−c3)², which
     * supplies that sign. fdx3 is the derivative of g^c4 times the linear factor, and fdx2 is g^c4
     * times that factor's derivative 2c6·x0. Both are negated because fx subtracts the expression.
     */
    private double fdx(double x0, double r, double c1, double c2, double c3, double c4,double c5, double c6, double c7){
    	
    	double fdx3 =Math.pow(c1*x0*x0/(c2*x0*x0-c3),c4-1)*c1*c3*c4*2*x0*(c6*x0*x0+c5)/((-c2*c2*(x0*x0*x0*x0)+2*c2*c3*x0*x0-c3*c3)*c7);
    	double fdx2 = Math.pow(c1*x0*x0/(c2*x0*x0-c3),c4)*c6*2*x0/c7;
    	double fdx = -(fdx3+fdx2);
    	return fdx;
    }

}
