/*
 * Computes free-stream dynamic pressure, Reynolds number, and force and moment coefficients from
 * typed inputs, in an incompressible or a compressible mode picked with a spinner. Each spinner
 * selection relabels and clears the shared input fields, shows or hides three table rows, and
 * registers new listeners on all four buttons with that mode's formulas, so the buttons act on the
 * mode last chosen. In compressible mode the listeners first turn Mach number, static pressure and
 * temperature into density and velocity through the ideal-gas law and the speed of sound. The
 * fields gm and Ra are shared by the compressible listeners and are overwritten whenever a click
 * parses γ or R. A banner ad is loaded once the spinner is set up.
 */
package com.miritec.aerodynamicstools;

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

public class BasicAeroActivity extends MainActivity {
	/**
	 * Ratio of specific heats for the compressible formulas; starts at 1.4, then holds the last γ
	 * that any compressible button parsed from edittextVariable9.
	 */
	double gm = 1.4;
	/**
	 * Specific gas constant, starting at 287; replaced by the value in edittextVariable10 whenever
	 * a compressible Reynolds-number, force or moment click parses it.
	 */
	double Ra = 287;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_basic_aero);

	// Layout Id
	// Spinner
	Spinner spinner1 = (Spinner) findViewById(R.id.spinner1);
	// Spinner positions follow this array: 0 selects the incompressible branch of the switch below
	// and 1 the compressible one, so the order must match the case labels.
	String[] values = {"Incompressible","Compressible"};
	
	// Create adapter
	ArrayList<String> list = new ArrayList<String>();
	int i;
	for(i=0;i<values.length;i++)
	list.add(values[i]);
	ArrayAdapter <String> adapter = new ArrayAdapter <String>(this,R.layout.spinner_item,list);
	spinner1.setAdapter(adapter);
	// Runs on every selection change and rebuilds the whole form for that mode; the views are
	// looked up again on each call rather than kept in fields.
	spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
		public void onItemSelected(AdapterView<?>parent, View itemSelected,
		int selectedItemPosition, long selectedId) {

			// Layout ID
			TableRow tablerow =(TableRow) findViewById(R.id.tableRow3);
			TableRow tablerow13 =(TableRow) findViewById(R.id.tableRow13);
			TableRow tablerow14 =(TableRow) findViewById(R.id.tableRow14);
		
			// Buttons
			final Button confirm1 = (Button) findViewById(R.id.button1);
			final Button confirm2 = (Button) findViewById(R.id.button2);
			final Button confirm3 = (Button) findViewById(R.id.button3);
			final Button confirm4 = (Button) findViewById(R.id.button4);
		
			// TextView
			final TextView textviewVariable1 = (TextView) findViewById(R.id.textviewVariable1);
			final TextView textviewVariable2 = (TextView) findViewById(R.id.textviewVariable2);
			final TextView textviewVariable3 = (TextView) findViewById(R.id.textviewVariable3);
			final TextView textviewVariable4 = (TextView) findViewById(R.id.textviewVariable4);
			final TextView textviewVariable5 = (TextView) findViewById(R.id.textviewVariable5);
			final TextView textviewVariable6 = (TextView) findViewById(R.id.textviewVariable6);
			final TextView textviewVariable7 = (TextView) findViewById(R.id.textviewVariable7);
			final TextView textviewVariable8 = (TextView) findViewById(R.id.textviewVariable8);
			final TextView textviewVariable9 = (TextView) findViewById(R.id.textviewVariable9);
			final TextView textviewVariable10 = (TextView) findViewById(R.id.textviewVariable10);
		
			// EditText
			final EditText edittextVariable1 = (EditText) findViewById(R.id.edittextVariable1);
			final EditText edittextVariable2 = (EditText) findViewById(R.id.edittextVariable2);
			final EditText edittextVariable3 = (EditText) findViewById(R.id.edittextVariable3);
			final EditText edittextVariable4 = (EditText) findViewById(R.id.edittextVariable4);
			final EditText edittextVariable5 = (EditText) findViewById(R.id.edittextVariable5);
			final EditText edittextVariable6 = (EditText) findViewById(R.id.edittextVariable6);
			final EditText edittextVariable7 = (EditText) findViewById(R.id.edittextVariable7);
			final EditText edittextVariable8 = (EditText) findViewById(R.id.edittextVariable8);
			final EditText edittextVariable9 = (EditText) findViewById(R.id.edittextVariable9);
			final EditText edittextVariable10 = (EditText) findViewById(R.id.edittextVariable10);
			
			// Variables on Button Clicks
			final TextView DynamicPress = (TextView) findViewById(R.id.DynamicPress);
			final TextView RenoldNo = (TextView) findViewById(R.id.RenoldNo);
			final TextView ForceCf = (TextView) findViewById(R.id.ForceCf);
			final TextView MomentCf = (TextView) findViewById(R.id.MomentCf);
			

			// Switch Cases
			switch (selectedItemPosition) {
			case 0: {
					// Hides the three rows that case 1 makes visible again.
					tablerow.setVisibility(View.GONE);
					tablerow13.setVisibility(View.GONE);
					tablerow14.setVisibility(View.GONE);
					// Clears inputs and results left from the other mode; edittextVariable3, 9 and
					// 10 keep their text here, but their rows are hidden.
					edittextVariable1.setText("");
					edittextVariable2.setText("");
					edittextVariable4.setText("");
					edittextVariable5.setText("");
					edittextVariable6.setText("");
					edittextVariable7.setText("");
					edittextVariable8.setText("");
					DynamicPress.setText("");
					RenoldNo.setText("");
					ForceCf.setText("");
					MomentCf.setText("");
					// The same input fields are relabelled per mode, so field 1 is velocity here
					// but Mach number in the compressible case, and field 2 is density here but
					// static pressure there.
					textviewVariable1.setText("Free Stream Velocity (U)");
					textviewVariable2.setText("Free Stream Density (\u03C1)");
					textviewVariable4.setText("Reference Length (L)");
					textviewVariable5.setText("Dynamic Viscocity (\u03BC)");
					textviewVariable6.setText("Reference Area (A)");
					textviewVariable7.setText("Aerodynamic Force (F)");
					textviewVariable8.setText("Aerodynamic Moment (Mo)");

					// Replaces any listener set by an earlier selection. Dynamic pressure is ½ρU²:
					// ρ = 1.225 and U = 50 give 0.5·1.225·2500 = 1531.25.
					confirm1.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
						double rho = 0;
						double U = 0;
						try{
						rho=Double.valueOf(edittextVariable2.getText().toString());
						U=Double.valueOf(edittextVariable1.getText().toString());
						}catch(NumberFormatException e){
							e.printStackTrace();
							Toast.makeText(getApplicationContext(),"\u03C1 and U are must input fields", Toast.LENGTH_LONG).show();
							}
						double qinf = (0.5*rho*U*U);
						// Float.toString keeps about 7 significant digits and switches to E
						// notation below 10^-3 or from 10^7 upward.
						DynamicPress.setText(Float.toString((float)qinf));	
							}
					});

				
					    confirm2.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
						double rho = 0;
						double U = 0;
						double Lr = 0;
						double Mu = 0;
						try{
						rho=Double.valueOf(edittextVariable2.getText().toString());
						U=Double.valueOf(edittextVariable1.getText().toString());
						Lr=Double.valueOf(edittextVariable4.getText().toString());
						Mu=Double.valueOf(edittextVariable5.getText().toString());
						}catch(NumberFormatException e){
							e.printStackTrace();
							Toast.makeText(getApplicationContext(),
														"\u03C1, U, L and \u03BC are must input fields", Toast.LENGTH_LONG).show();
							}
						// Reynolds number ρUL/μ: ρ = 1.225, U = 50, L = 1 and μ = 1.8e-5 give
						// about 3.40e6. A zero or unparsed μ makes the double division give
						// Infinity or NaN, which is shown as text.
						double Re = (rho*U*Lr/Mu);
						RenoldNo.setText(Float.toString((float)Re));	
							}
					});

					    
						 confirm3.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
							double rho = 0;
							double U = 0;
							double Ar = 0;
							 double F = 0;
							try{
							rho=Double.valueOf(edittextVariable2.getText().toString());
							U=Double.valueOf(edittextVariable1.getText().toString());
							Ar=Double.valueOf(edittextVariable6.getText().toString());
							F=Double.valueOf(edittextVariable7.getText().toString());
							}catch(NumberFormatException e){
								e.printStackTrace();
								Toast.makeText(getApplicationContext(),
															"\u03C1, U, A and F are must input fields", Toast.LENGTH_LONG).show();
								}
							double qinf = (0.5*rho*U*U);
							// Force coefficient F/(qA), with q recomputed from ρ and U as in the
							// first button: F = 100, q = 1531.25 and A = 1 give about 0.0653.
							ForceCf.setText(Float.toString((float)(F/(qinf*Ar))));	
								}
						});
						
						// Aerodynamic Moment Coefficient
						
												    confirm4.setOnClickListener(new Button.OnClickListener() {
													public void onClick(View v) {
													double rho = 0;
													double U = 0;
													double Lr = 0;
													double Ar = 0;
													 double M = 0;
													try{
													rho=Double.valueOf(edittextVariable2.getText().toString());
													U=Double.valueOf(edittextVariable1.getText().toString());
													Lr=Double.valueOf(edittextVariable4.getText().toString());
													Ar=Double.valueOf(edittextVariable6.getText().toString());
													M=Double.valueOf(edittextVariable8.getText().toString());
													}catch(NumberFormatException e){
														e.printStackTrace();
														Toast.makeText(getApplicationContext(),
																					"\u03C1, U, A, L and Mo are must input fields", Toast.LENGTH_LONG).show();
														}
													double qinf = (0.5*rho*U*U);
													// Moment coefficient: the force-coefficient
													// denominator is also multiplied by the reference
													// length, giving M/(qAL).
													MomentCf.setText(Float.toString((float)(M/(qinf*Ar*Lr))));	
														}
											});	
						
					// Without this break the compressible setup would run too and overwrite these
					// listeners and labels.
					break;
						}
			case 1: {
					edittextVariable1.setText("");
					edittextVariable2.setText("");
					edittextVariable3.setText("");
					edittextVariable4.setText("");
					edittextVariable5.setText("");
					edittextVariable6.setText("");
					edittextVariable7.setText("");
					edittextVariable8.setText("");
					// Pre-fills γ and R with the same defaults as the gm and Ra fields. Every
					// compressible formula reads γ, and all but dynamic pressure also read R.
					edittextVariable9.setText("1.4");
					edittextVariable10.setText("287");
					DynamicPress.setText("");
					RenoldNo.setText("");
					ForceCf.setText("");
					MomentCf.setText("");
					tablerow.setVisibility(View.VISIBLE);
					tablerow13.setVisibility(View.VISIBLE);
					tablerow14.setVisibility(View.VISIBLE);
					textviewVariable1.setText("Free Stream Mach No (M)");
					textviewVariable2.setText("Static Pressure (Pinf)");
					textviewVariable3.setText("Free Stream Temperature (Tinf)");
					textviewVariable4.setText("Reference Length (L)");
					textviewVariable5.setText("Dynamic Viscocity (\u03BC)");
					textviewVariable6.setText("Reference Area (A)");
					textviewVariable7.setText("Aerodynamic Force (F)");
					textviewVariable8.setText("Aerodynamic Moment (Mo)");
					textviewVariable9.setText("Ratio of Specific Heats (\u03B3)");
					textviewVariable10.setText("Specific Gas Constant (R)");
					
					confirm1.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
					double Ma = 0;
					double P = 0;
					try{
					Ma=Double.valueOf(edittextVariable1.getText().toString());
					P=Double.valueOf(edittextVariable2.getText().toString());
					// The parsed γ goes into the shared gm field and stays there for later clicks;
					// if Ma or P fails first, this line is skipped and gm keeps its earlier value.
					gm=Double.valueOf(edittextVariable9.getText().toString());
					}catch(NumberFormatException e){
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "M, Pinf and \u03B3 are must input fields", Toast.LENGTH_LONG).show();
						}
					// Uses q = ½γpM², which needs no density or temperature: p = 101325, M = 0.5
					// and γ = 1.4 give 0.5·101325·0.25·1.4 ≈ 17731.9.
					double qinf = (0.5*P*Ma*Ma*gm);
					DynamicPress.setText(Float.toString((float)qinf));	
						}
				});
				
			    confirm2.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
				double Ma = 0;
				double P = 0;
				double T = 0;
				double Mu = 0;
				double Lr = 0;
				try{
				Ma=Double.valueOf(edittextVariable1.getText().toString());
				P=Double.valueOf(edittextVariable2.getText().toString());
				T=Double.valueOf(edittextVariable3.getText().toString());
				Lr=Double.valueOf(edittextVariable4.getText().toString());
				Mu=Double.valueOf(edittextVariable5.getText().toString());
				gm=Double.valueOf(edittextVariable9.getText().toString());
				// Ra is parsed last, so any earlier parse failure leaves both gm and Ra at their
				// previous values rather than at 0.
				Ra=Double.valueOf(edittextVariable10.getText().toString());
				}catch(NumberFormatException e){
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), 
							"M, Pinf, Tinf, L, R, \u03B3 and \u03BC are must input fields", Toast.LENGTH_LONG).show();
					}
				// Density comes from the ideal-gas law ρ = p/(RT) and the speed of sound from a =
				// √(γRT): p = 101325, R = 287 and T = 288.15 give ρ ≈ 1.225 and a ≈ 340.3, so M =
				// 0.5 means U ≈ 170.1.
				double rho = P/(Ra*T);
				double C = Math.sqrt(gm*Ra*T);
				double U = Ma*C;
				double Re = (rho*U*Lr/Mu);
				RenoldNo.setText(Float.toString((float)Re));	
					}
			});

			    
				 confirm3.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
					double Ma = 0;
					double P = 0;
					double T = 0;
					double Ar = 0;
					 double F = 0;
					try{
					Ma=Double.valueOf(edittextVariable1.getText().toString());
					P=Double.valueOf(edittextVariable2.getText().toString());
					T=Double.valueOf(edittextVariable3.getText().toString());
					gm=Double.valueOf(edittextVariable9.getText().toString());
					Ra=Double.valueOf(edittextVariable10.getText().toString());
					Ar=Double.valueOf(edittextVariable6.getText().toString());
					F=Double.valueOf(edittextVariable7.getText().toString());
					}catch(NumberFormatException e){
						e.printStackTrace();
						Toast.makeText(getApplicationContext(),
																					"M, Pinf, A, \u03B3 and F are must input fields", Toast.LENGTH_LONG).show();
						}
					// Derives density and velocity as the Reynolds-number button does, then q =
					// ½ρU². For the same inputs this equals the ½γpM² of the dynamic-pressure
					// button, since ½(p/RT)(M²γRT) = ½γpM².
					double rho = P/(Ra*T);
					double C = Math.sqrt(gm*Ra*T);
					double U = Ma*C;
					double qinf = (0.5*rho*U*U);
					ForceCf.setText(Float.toString((float)(F/(qinf*Ar))));	
						}
				});
				
				
				// Aerodynamic Moment Coefficient
				
				    confirm4.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
					double Ma = 0;
					double P = 0;
					double T = 0;
					double Lr = 0;
					double Ar = 0;
					 double M = 0;
					try{
					Ma=Double.valueOf(edittextVariable1.getText().toString());
					P=Double.valueOf(edittextVariable2.getText().toString());
					T=Double.valueOf(edittextVariable3.getText().toString());
					Lr=Double.valueOf(edittextVariable4.getText().toString());
					gm=Double.valueOf(edittextVariable9.getText().toString());
					Ra=Double.valueOf(edittextVariable10.getText().toString());
					Ar=Double.valueOf(edittextVariable6.getText().toString());
					M=Double.valueOf(edittextVariable8.getText().toString());
					}catch(NumberFormatException e){
						e.printStackTrace();
						Toast.makeText(getApplicationContext(),
																					"M, Pinf, L, \u03B3, A and Mo are must input fields", Toast.LENGTH_LONG).show();
						}
					// Repeats the force-coefficient steps, then divides the moment by q·A·L.
					double rho = P/(Ra*T);
					double C = Math.sqrt(gm*Ra*T);
					double U = Ma*C;
					double qinf = (0.5*rho*U*U);
					MomentCf.setText(Float.toString((float)(M/(qinf*Ar*Lr))));	
						}
				});
				
					break;
					}
			// The spinner offers only two entries, so this branch has nothing to set up.
			default:
					break;
			}
	}
		
	// Required by the listener interface; nothing is cleared when the selection goes away.
	public void onNothingSelected(AdapterView<?> parent)
		{}
		});
	

		// Banner ad
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// load ad
		AdRequest adRequest = new AdRequest.Builder().build();
		// The request is built with nothing added to the builder and is sent after the spinner is
		// wired.
		adView.loadAd(adRequest);
	}
	
}
