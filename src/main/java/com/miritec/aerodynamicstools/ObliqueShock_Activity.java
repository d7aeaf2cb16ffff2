package com.miritec.aerodynamicstools;

import static java.lang.Math.abs;
import static java.lang.Math.atan;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.tan;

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

/**
 * Computes oblique shock relations for gamma 1.4. All angles are entered and shown in degrees and
 * handled in radians internally.
 */
public class ObliqueShock_Activity extends MainActivity{
	/**
	 * Weak (bt1) and strong (bt2) wave angles in degrees from the last calcBeta that found a
	 * shock. They are left unchanged when calcBeta shows the no-shock toast.
	 */
	double bt1,bt2;
	/**
	 * Used for every degree/radian conversion in this class.
	 */
	double pi=3.1415926535898;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.obliqueshock);
		
  // Creates Buttons e.g confirm1 for calculate Beta and confirm2 for calculating mach
		final Button confirm1=(Button)findViewById(R.id.button1);
		final Button confirm2=(Button)findViewById(R.id.button2);
		final Button confirm3=(Button) findViewById(R.id.button3);	
		
// generates onclick listener for calculating  Beta as Output
		
		confirm1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
		// creating link with input,output boxes declared in xml layout file 
				
				EditText Mach= (EditText) findViewById(R.id.editText_Mach);
				EditText Theta= (EditText) findViewById(R.id.editText_Theta);
				// values declaration for safe edge
				double M=0,th=0,gm=1.4;				
				// If a field does not parse, M or th keeps its default of 0.
				try{ // try to catch actual data
					           M= Double.valueOf(Mach.getText().toString());
					           th= Double.valueOf(Theta.getText().toString());	
					 }catch(NumberFormatException e){
				                 e.printStackTrace();
				}
				
			//Calculating the two possible values for given data
				
				calcBeta(M,th,gm);
				
				// Creating links with output boxes of the interface
				
				TextView Beta1= (TextView) findViewById(R.id.textView_Beta1);
				TextView Beta2= (TextView) findViewById(R.id.textView_Beta2);
			
			// Adding Calculated values in the above links
				
				DecimalFormat Round=new DecimalFormat ("###.###");
				// bt1 and bt2 are written even after the no-shock toast, so the previous results
				// stay on screen.
				Beta1.setText(Round.format(bt1));                    // setting values on Textfield 1
				Beta2.setText(Round.format(bt2));                    // setting values in Textfield 2
				                             
		}
});
		
// Generates onCLick listener for calculating Input Mach No
				confirm2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
				       calcMach();	
				
			}				            
});

	// Code Generates onCLick listener for calculating Input Theta
		
		confirm3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {				
				calcTheta();				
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
					menu.add("Info").setIntent(new Intent(this, ObliqueShock_Help.class));
			return true;			
		}
	
		/**
		 * Code Calculates Beta1 and Beta2 value  for given Mach no and theta
		 * @param M  Mach No
		 * @param th Theta Angle
		 * @param gm Gamma
		 */
		private void calcBeta(double M,double th,double gm) {
			
			// Starting guesses are 0.05 degrees (pi/3600 rad) and 90 degrees (pi/2). Newton from
			// the low end reaches the weak root, and from pi/2 the strong root.
			double [] x1={(1.0/3600)*pi,pi/2};// guess Values
			int i=0,j=0;
			double xd, x0;
			th=(th*pi)/180;
			
			// Newton iteration for each guess; the iteration counter is shared by both roots
			for(i=0;i<=1;i++){
			// Newton step x = x - f/f'. It stops when a step is under 1e-7 rad or when the
			// combined step count passes 3000.
			do{
			x0=x1[i];
          	x1[i]=x1[i]-(fBeta(M,x1[i],th,gm)/fBetadash(M,x1[i],th,gm));   
            xd=abs(x1[i]-x0);
            j=j+1;	
                    }
			while((xd>0.0000001) && (j<=3000));	
			          }
		
			// Both roots must lie strictly between 0 and pi/2 (90 degrees).
			// Otherwise no attached shock exists for this Mach number and deflection.
			if((x1[0]>0) && (x1[0]<pi/2) && (x1[1]>0) && (x1[1]<pi/2)){
			x1[0]=(x1[0]*180)/pi;
			bt1=Double.parseDouble(new DecimalFormat("##.###").format(x1[0]));
			x1[1]=(x1[1]*180)/pi;
			bt2=Double.parseDouble(new DecimalFormat("##.###").format(x1[1]));
			    }
			else 
			    {     
				Toast.makeText(getApplicationContext(),"No oblique shock presents", Toast.LENGTH_LONG).show();
			    }			
		}
	 

	/**
	 * Analytic derivative of fBeta with respect to b, used as the Newton slope. th does not appear
	 * because tan(th) is constant in b.
	 */
	static 	double fBetadash(double M, double b, double th, double gm)    {     
		double fdash= (-4*M*M*sin(2*b)*(1/tan(b))*((M*M)*(sin(b)*sin(b)) - 1))
                /((pow(( (M*M)*( cos(2*b) + gm) + 2 ),2))) + (2*pow((1/sin(b)),2)
                *((M*M)*pow(sin(b),2) - 1))/( (M*M)*( cos(2*b) + gm) + 2 ) - (4*(M*M)*pow(cos(b),2))
                /((M*M)*( cos(2*b) + gm) + 2 );		
     return fdash;		
			} 
	
	
	// Theta-Beta-Mach relation written as f(Beta)=0

 	static double fBeta(double M, double b, double th, double gm){		
		   // tan(th) = 2 cot(b) (M^2 sin^2 b - 1) / (M^2 (cos 2b + gm) + 2). Its roots in b are
		   // the wave angles. Angles are in radians.
		   double f=tan(th) - (2*(1/tan(b))*(M*M*sin(b)*sin(b)-1))
		   /((M*M)*( (cos(2*(b))+gm)) + 2);
		return f;		
     }
	// Function to Calculate Mach when Beta and Theta given
 	private void calcMach() {
		// setting up initial guess values
		    double t=0.3488888888888889,b=0.9320392222222224;
		    double M;
		    EditText Theta2= (EditText) findViewById(R.id.editText_Theta2);
		    EditText Beta= (EditText) findViewById(R.id.editText_Beta);
		    TextView Mach= (TextView) findViewById(R.id.textView_Mach);
		
		    try{ // try to catch actual data
		       //Reading actual data values from given Text fields
		    	t= Double.valueOf(Theta2.getText().toString());
		    	b= Double.valueOf(Beta.getText().toString());	
			 }catch(NumberFormatException e){
		                 e.printStackTrace();
			}
		    // convert values into rad
		    t=(pi*t)/180; 
		 	b=(b/180)*pi;  
		
	// 0.7937 rad is about 45.5 degrees, the limit quoted in the message.
	if(0.7937<=t){
		Toast.makeText(getApplicationContext(),"Theta should be less than or equal to 45.5", Toast.LENGTH_LONG).show();
		           }
		 else if(b<=t){
			Toast.makeText(getApplicationContext(),"Theta should be less than Beta", Toast.LENGTH_LONG).show();
		           }
		 
		 else if((cos(t)*(1/tan(b)) + sin(t))/((sin(b)*cos(b)*cos(t)) - (sin(t)*(cos(2*b)+1.4)/2))<=0){
			 Toast.makeText(getApplicationContext(),"No solution exists for given angles, check inputs ", Toast.LENGTH_LONG).show();
		           	    
			 }
			 
		 else {    	   
		  // M is the square root of the ratio checked above, which is positive here.
		  M=sqrt( ((cos(t)*(1/tan(b)) + sin(t))
		  /((sin(b)*cos(b)*cos(t)) - (sin(t)*(cos(2*b)+1.4)/2)))) ;     
		 
		// Rounding of Mach values to nearest 3 decimal places
		DecimalFormat Round=new DecimalFormat("###.###");
		Mach.setText(Round.format(M)); // setting Mach No in textfield 
		 }
}
 	// Function to Calculate Theta when Beta and Mach given
	private void calcTheta() {
        double M=1.2,b=(40*pi/180),t,gm=1.4;
        EditText Mach= (EditText) findViewById(R.id.editText_Mach2);
	    EditText Beta= (EditText) findViewById(R.id.editText_Beta2);
	    TextView theta= (TextView) findViewById(R.id.textView_theta2);
	
	    try{ // try to catch actual data
	    	 M= Double.valueOf(Mach.getText().toString());
	    	 b= Double.valueOf(Beta.getText().toString());	
	    	
		 }catch(NumberFormatException e){
	                 e.printStackTrace();
		}
	    b=(b*pi)/180;
	    // tan(theta) from the same theta-beta-Mach relation as fBeta, with gm 1.4.
	    t=2*(1/tan(b))*(M*M*sin(b)*sin(b)-1)
				   /((M*M*((cos(2*(b))+gm)) + 2));
		t=atan(t);
		t=(t*180)/pi;
		 // No positive deflection for this Beta: suggest the valid Beta range instead
		 if(t<=0){
			 // With a deflection of 0.05 degrees, the weak and strong roots bound the Beta range
			 // that gives a positive deflection at this Mach number.
			 calcBeta(M, 0.05, gm);
			 // Creating Error Message with Input Values		
			 String toas="Try Beta in between "+bt1+ " and " +bt2;
			 Toast.makeText(getApplicationContext(),toas, Toast.LENGTH_LONG).show();
		 }		
		
		 else{
		 
		// Rounding of Theta values to nearest 3 decimal places
		 DecimalFormat Round=new DecimalFormat("###.###");
        theta.setText(Round.format(t));
			 }	
		 
}

}
