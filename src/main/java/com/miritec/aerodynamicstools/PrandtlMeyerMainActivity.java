package com.miritec.aerodynamicstools;

import static java.lang.Math.abs;
import static java.lang.Math.atan;
import static java.lang.Math.sqrt;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class PrandtlMeyerMainActivity extends MainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prandtlmeyer_main);
	
		
	  // get pointer to button objects 
		
		Button confirm1=(Button)findViewById(R.id.button1);
		Button confirm2=(Button)findViewById(R.id.button2);
	
	  // enabling button 1 to calculate PranntlMeyer function
	    confirm1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {  				
				EditText Mach= (EditText) findViewById(R.id.editText1);
				
//				declaring safe value for Mach and gm
				
	            double M=0,gm=1.4;
		
					// try to catch actual data
					try{           M= Double.valueOf(Mach.getText().toString());
			             }catch(NumberFormatException e){
			                          e.printStackTrace();    }
				//calculate prandtl Meyer function
		                   double PrMy=calcPrMy(M,gm);
		                   
				// TextView linking object declaration
				TextView TextView_PrMy= (TextView) findViewById(R.id.textView3);
				DecimalFormat Round=new DecimalFormat("###.###");
				TextView_PrMy.setText(Round.format(PrMy));
									 };   
			}); 
	 
		// enabling button 2 to calculate Mach no 
	
		confirm2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		// Text box link  	
		 EditText Mach= (EditText) findViewById(R.id.editText2);
				
				// values declaration for safe edge
				double gm=1.4,PrMy=1;
				// try to catch actual data
					try{           PrMy= Double.valueOf(Mach.getText().toString());
			             }catch(NumberFormatException e){
			                            e.printStackTrace();  }
					// checking the angle is within the function limit or not
					if(PrMy>130.4){
						Toast.makeText(getApplicationContext(),"Mach No is Very High (M>5000)", Toast.LENGTH_LONG).show();
					}
					else{
				// Converted to radians because fPrMyMach compares against a value in radians.
				PrMy=(PrMy*Math.PI)/180;
				//calculating Mach no
		                   double M=calcMach(PrMy, gm);
				// link and data transfer declaration
				TextView TextView_Mach= (TextView) findViewById(R.id.textView6);
				DecimalFormat Round=new DecimalFormat("###.###");
				TextView_Mach.setText(Round.format(M));		 	
							}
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
		menu.add("Info").setIntent(new Intent(this, PrandtlMeyerHelp.class));
		return true;
	}
	
	// function definition to calculate Prandtl Meyer function
	private double calcPrMy(double M, double gm){
		// nu(M) = sqrt((gm+1)/(gm-1)) atan(sqrt((gm-1)/(gm+1)(M^2-1))) - atan(sqrt(M^2-1)),
		// returned in degrees. M = 1 gives 0, and M below 1 gives NaN.
		double PrMy=sqrt((gm+1)/(gm-1))*atan(sqrt((gm-1)/(gm+1)*(M*M-1)))-atan(sqrt(M*M-1));
          return (PrMy*180)/Math.PI;		
}
	 
//	 function definition from where we can calculate inverse value of mach
	
	private double calcMach(double PrMy, double gm){
		// Newton from M = 1.2 with no iteration cap. It stops only when a step falls to 1e-7 or
		// below.
		double x0,x1=1.2,dx,dPrMy;
			do{
			x0=x1;
			//calculating derivative of function 
			dPrMy=(fPrMyMach(x0+.000001, gm, PrMy)-fPrMyMach(x0, gm, PrMy))/0.000001;
			x1=x0-fPrMyMach(x0, gm, PrMy)/dPrMy;
			dx=abs(x1-x0);
			// repeat until successive estimates converge
		}while (dx>1e-07);     
			return x1;	}
	
  //  Prandtl Meyer Function
	private double fPrMyMach(double M, double gm, double PrMy){
		// Residual nu(M) - PrMy in radians. Its root is the Mach number with that Prandtl-Meyer
		// angle.
		double fx= sqrt((1+gm)/(gm-1))*atan(sqrt((gm-1)/(1+gm)*(M*M-1)))-atan(sqrt(M*M-1))-PrMy;			
			return fx;		
             }		

}
