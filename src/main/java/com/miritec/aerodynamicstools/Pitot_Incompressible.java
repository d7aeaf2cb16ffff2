/*
 * Computes airspeed from a pitot-static reading with the incompressible Bernoulli relation. A
 * spinner with four input modes drives the screen. Each selection relabels fields, shows or hides
 * tableRow1 and replaces the one button's click listener. Modes 0 to 2 go through calcV with a
 * manometer fluid density, fixed for mercury and water and typed in for any other fluid; calcV
 * reads the StaticP box as a column height. Mode 3 works from Po, P and density directly.
 */
package com.miritec.aerodynamicstools;

import static java.lang.Math.sqrt;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Pitot_Incompressible extends PitotTube_Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pitot_incompressible);
		
		Spinner spinner1= (Spinner) findViewById(R.id.spinner1);
	    
//creating array of data to display in spinner
	    final String values[]={"(Po-P) in Meter of Hg","(Po-P) in Meter of Water","Any Manometer Fluid", "Po and P are known"};
	    ArrayList<String> list= new ArrayList<>();
	    for(int i=0;i<values.length;i++)
	    {
	    	list.add(values[i]);
	    }
	    	
// creating array adapter for allowing object in spinner		
		ArrayAdapter<String> adapter=new ArrayAdapter<>(this, R.layout.pitot_spinner,list);
		spinner1.setAdapter(adapter);
		// Every selection calls setOnClickListener again on the same button, so only the handler
		// of the most recently chosen mode stays attached.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition,long selectedId) {
				
	final TableRow tablerow=(TableRow)findViewById(R.id.tableRow1);
	final 	Button confirm=(Button)findViewById(R.id.button1);
	final	TextView textViewP1=(TextView) findViewById(R.id.textViewP1);
	final   TextView textViewPo2=(TextView) findViewById(R.id.textViewPo2);
	final EditText TotalPo=(EditText)findViewById(R.id.TotalPo);
	final EditText StaticP=(EditText)findViewById(R.id.StaticP);
	final EditText Density=(EditText)findViewById(R.id.Density);
	final TextView Velocity=(TextView) findViewById(R.id.Velocity);
				switch(selectedItemPosition){
							// calculation for data displayed in case one 
			         		case 0:
							       // Modes 0 and 1 hide tableRow1; modes 2 and 3 make it visible
							       // again.
							       tablerow.setVisibility(View.GONE);
								   textViewP1.setText("Meter of Hg");  
								   
								   confirm.setOnClickListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View v) {
												// 13600 kg/m^3 is passed as mercury's density; calcV
												// multiplies it by the column height and by g.
												double rhof=13600;										
													calcV(rhof);
												}
											});
								   break;
		                  case 1: 
		                	           tablerow.setVisibility(View.GONE);
		                	           textViewP1.setText("Meter of Water");
		                	           confirm.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View v) {
													// Water is taken as 1000 kg/m^3 for the manometer
													// fluid.
													double rhof=1000;										
														calcV(rhof);
												}
											});
								   break;
		                  case 2:
		                            tablerow.setVisibility(View.VISIBLE);
		                            textViewP1.setText("Column Height in Meter");
			                	    textViewPo2.setText("Manometer Fluid Density");
			                	    
			                	    // the manometer fluid density is entered in the TotalPo box
			                	    confirm.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View v) {
													// 1.12 stays as the density if the TotalPo box does
													// not parse; a bad value here gives no toast, unlike
													// calcV's own inputs.
													double rhof=1.12;
													try{
														rhof = Double.valueOf(TotalPo.getText().toString());
											            }catch(NumberFormatException e){
									              		e.printStackTrace();
									                }
										
													calcV(rhof);
												}
											});
		                	    
								   break;
		                  
		                  case 3: 
		                	   
								   tablerow.setVisibility(View.VISIBLE);
								   textViewPo2.setText("Total Pressure (Po)");
			                	    textViewP1.setText("Static Pressure (P)");
						           
						    confirm.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										// These defaults remain for any field that fails to parse,
										// and a failure stops the reads that follow it. Example:
										// rho 1.2, Po 101400, P 101325 give V = sqrt(2*75/1.2) =
										// sqrt(125), about 11.18 m/s. If P is greater than Po,
										// sqrt of a negative gives NaN, which is what gets
										// displayed.
										double rho = 1.12,V;
										double Po = 101325;
										double P1 = 101325;
										try{
											rho = Double.valueOf(Density.getText().toString());
									        Po = Double.valueOf(TotalPo.getText().toString());
									        P1 = Double.valueOf(StaticP.getText().toString());		       
							        }catch(NumberFormatException e){
							                 e.printStackTrace();
							                	            }
										
										V = sqrt(2*(Po-P1)/rho);
										Velocity.setText(Float.toString((float)V));
									}
								});
						         	   
			                	
								   break;
		                
		                  
										   
			}
	}
			
					
			@Override
			public void onNothingSelected(AdapterView<?> parent) {				
			}
		}); 
	
		
		// loading banner ad
		AdView adView=(AdView)findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
	}

	public void calcV(double rhof){
		// Here P1 is the manometer column height in metres, not a pressure. rho is the flowing
		// fluid density; both must parse, or the toast shows and nothing is computed.
		double rho=1.12,V,P1=101325;
		EditText StaticP=(EditText)findViewById(R.id.StaticP);
		EditText Density=(EditText)findViewById(R.id.Density);
		TextView Velocity=(TextView) findViewById(R.id.Velocity);

        try{
			rho = Double.valueOf(Density.getText().toString());
	        P1 = Double.valueOf(StaticP.getText().toString());		       
        }catch(NumberFormatException e){
                 e.printStackTrace();
                 Toast.makeText(getApplicationContext(),"\u03C1 and column height are must input fields", Toast.LENGTH_LONG).show();
                 return;
        }
		
		// The column height h becomes the pressure difference rhof*g*h, and Bernoulli then gives V
		// = sqrt(2*rhof*g*h/rho). Example: 0.01 m of water with air at 1.2 gives
		// sqrt(2*0.01*1000*9.81/1.2) = sqrt(163.5), about 12.79 m/s.
		V = sqrt((2*P1*rhof*9.81)/(rho));
		Velocity.setText(Float.toString((float)V));
		}
	
}
