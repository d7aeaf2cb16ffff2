package com.miritec.aerodynamicstools;

import static java.lang.Math.abs;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pitot_Compressible extends PitotTube_Activity {
    /**
     * Defaults that stay in use when a field fails to parse. M1 keeps the last Mach number from
     * calc() for the velocity button. Ra is the gas constant of air in J/(kg K).
     */
    double Po2=101325,P1=101325,M1=1.2,gm=1.4,T1=300,Ra=287;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pitot_compressible);
	// Adding HTML format text to the layout to subscript Po2,P1,T1
		
	// Modifying TextView to enter subscript Po2
		TextView textViewPo2=(TextView) findViewById(R.id.textViewPo2);
		textViewPo2.setText(Html.fromHtml("Total Pressure (P<small>O2</small>)"));
		
	// Modifying TextView to enter subscript  P1	
		TextView textViewP1=(TextView) findViewById(R.id.textViewP1);
		textViewP1.setText(Html.fromHtml ("Static Pressure (P<small>1</small>)"));
		
	// Modifying TextView to enter subscript M1
		TextView textView_MachNo =(TextView) findViewById(R.id.textView_Density);
		textView_MachNo.setText(Html.fromHtml ("Mach No (M<small>1</small>)"));
		
	// Modifying TextView to enter subscript T1
		TextView textViewT1=(TextView) findViewById(R.id.textViewT1);
		textViewT1.setText(Html.fromHtml ("Temperature (T<small>1</small>)"));
		
	// Modifying TextView to enter subscript V1	
		 TextView textView_V1=(TextView) findViewById(R.id.textView_V1);
		 textView_V1.setText(Html.fromHtml("Velocity (V<small>1</small>)"));
		 
		Button confirm1= (Button) findViewById(R.id.button1);
		Button confirm2=(Button) findViewById(R.id.button2);
		
	   confirm1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		      calc();
		 }  }
	    ); confirm2.setOnClickListener(new View.OnClickListener() {
	    	   
	    	   
	    	   @Override
	    	   public void onClick(View v) {
			    // calc() runs first so M1 matches the current pressures before the velocity is
			    // computed.
			    calc();
			    EditText StaticT1=(EditText) findViewById(R.id.StaticT1);
			    TextView textView_Velocity=(TextView) findViewById(R.id.textView_Velocity);
			    try{
		           T1 = Double.valueOf(StaticT1.getText().toString());
	            }catch(NumberFormatException e){
  		           e.printStackTrace();
	            }
			    // Speed of sound a = sqrt(gm R T), and V1 = M1 a. For example, T1 = 300 gives a of
			    // about 347.2 m/s, and M1 = 1.2 gives about 416.6 m/s.
			    double soundSpeed=Math.sqrt(gm*Ra*T1);
			    textView_Velocity.setText(Float.toString((float)(M1*soundSpeed)));
			    		
	}  	});                
   
// Loading banner ad
	AdView adView=(AdView)findViewById(R.id.adView);
	AdRequest adRequest=new AdRequest.Builder().build();
    adView.loadAd(adRequest);	
}
 
		
	public void calc() {
		// Constants of the pitot formula behind a normal shock: Po2/P1 = [(gm+1)^2 M^2 / (4 gm M^2
		// - 2(gm-1))]^(gm/(gm-1)) * (1 - gm + 2 gm M^2) / (gm+1).
		double c1=(gm+1)*(gm+1);
		double c2=4*gm;
		double c3=2*(gm-1);	
		double c4=gm/(gm-1); 
		double c5=1-gm;
		double c6=2*gm;
		double c7=gm+1;
		
		//Initial Guess points
		
		double x0=1.0,x1=1.0,r,dx;
		
	 // Calculate Mach NO
	 EditText TotalPo2=(EditText) findViewById(R.id.TotalPo2);
	 EditText StaticP1=(EditText) findViewById(R.id.StaticP1);
	 TextView MachM1=(TextView) findViewById(R.id.MachM1);
	 
    // try to catch actual data
	 try{
        Po2= Double.valueOf(TotalPo2.getText().toString());
        P1= Double.valueOf(StaticP1.getText().toString());	
	     }catch(NumberFormatException e){
           e.printStackTrace();  
        }
	 r=Po2/P1;
	 
	//Supersonic Mach: Newton iteration on the pitot formula behind a normal shock
	   
	if(r>1.892) 
	 {
	 	// Newton from M = 1 until a step is below 1e-6 (10E-7). There is no iteration cap.
	 	do{
	     x0=x1;
	 	 x1=x0-fx(x0,r,c1,c2,c3,c4,c5,c6,c7)/fdx(x0,r,c1,c2,c3,c4,c5,c6,c7);   
	     dx=abs(x1-x0);
	      }
	 while(10E-7<=dx);
	      }
	 else 
	 	{
		// Subsonic Mach from the isentropic relation
		x1=sqrt((2/(gm-1))*(pow(r,(gm-1)/gm)-1));
		 }
		
		//  Assigning values of X1 to Input for calculating  Velocity 
		
		M1=x1;
		MachM1.setText(Float.toString((float)x1));
}
	/*****************************************************
	 * 							Writing Functions
	 *****************************************************/
 	   // f(x)
	private double fx(double x0, double r, double c1, double c2, double c3, double c4, double c5,double c6, double c7) {
		double c=r-(pow(((c1*x0*x0)/(c2*x0*x0-c3)),c4))*((c6*x0*x0)+c5)/c7;
		  return c;
}

	private double fdx(double x0,double r, double c1, double c2, double c3, double c4, double c5, double c6, double c7) {
		// Analytic derivative of fx with respect to x0.
		double cd=-(((2*x0*c1*c3*c4)*((c6*x0*x0)+c5)*pow(((c1*x0*x0)/(c2*x0*x0-c3)), (c4-1)))/((-(c2*c2)*(pow(x0,4))+2*c2*c3*x0*x0-c3*c3)*(c7))+(2*x0*c6*(pow(((c1*x0*x0)/(c2*x0*x0-c3)), c4))/(c7)));
		return cd;
}

}
