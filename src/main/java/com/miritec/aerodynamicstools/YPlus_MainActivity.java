/*
 * Estimates the first-cell wall distance needed for a target y+, from density, viscosity, velocity
 * and reference length. Two spinners only prefill fields: the fluid choice writes density and
 * viscosity, and the solver choice writes the target y+. The "Optional" entries leave the fields
 * as typed. The button reads all five fields, applies a skin-friction correlation and writes the
 * height to the result view.
 */
package com.miritec.aerodynamicstools;

import android.content.Intent;
import android.os.Bundle;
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

public class YPlus_MainActivity extends MainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.yplus_main);

		// Setting up the spinners only wires the prefilling; nothing is computed until the button
		// calls calcYPlus.
		takeFluid();
		takeSolver();
		Button confirm = (Button) findViewById(R.id.button_CalcFirstCellHt);

		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				calcYPlus();

			}
		});

		// Ads
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * Adding Info option to Menu on upper Right Corner
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add("Info").setIntent(new Intent(this, YPlus_HelpActivity.class));

		return true;
	}

	/***************************************** Method Declarations ********************************************/

	private void takeFluid() {

		Spinner spinner1 = (Spinner) findViewById(R.id.spinner1);

		// Positions in this array match the listener's switch cases, and index 0 is the entry that
		// case 0 ignores.
		String fluids[] = { "Optional", "Water", "Air" };
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < fluids.length; i++) {

			list.add(fluids[i]);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, list);
		spinner1.setAdapter(adapter);

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemSelected,
					int selectedItemPosition, long selectedId) {

				EditText Density = (EditText) findViewById(R.id.editText_Density);
				EditText Viscocity = (EditText) findViewById(R.id.editText_Viscocity);

				switch (selectedItemPosition) {

				case 0:
					break;

				case 1:

					// Double.toString writes values below 0.001 in exponent form, so viscosity
					// shows as 8.9E-4 or 1.83E-5; Double.valueOf still parses these when
					// calculating.
					Density.setText(new Double(1000.0).toString());
					Viscocity.setText(new Double(0.00089).toString());
					break;

				case 2:

					Density.setText(new Double(1.225).toString());
					Viscocity.setText(new Double(0.0000183).toString());
					break;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	private void takeSolver() {

		Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);

		String solvers[] = { "Optional", "SA", "K-Omega", "K-E" };
		ArrayList<String> solver_list = new ArrayList<String>();

		for (int i = 0; i < solvers.length; i++) {

			solver_list.add(solvers[i]);
		}

		ArrayAdapter<String> solver_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, solver_list);

		spinner2.setAdapter(solver_adapter);

		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemSelected,
					int selectedItemPosition, long selectedId) {

				EditText YPlus = (EditText) findViewById(R.id.editText_YPlus);

				// SA sets a target y+ of 1, and both other models set 30.
				switch (selectedItemPosition) {

				case 0:
					break;

				case 1:

					// sa
					YPlus.setText(new Double(1.0).toString());

					break;

				case 2:

					YPlus.setText(new Double(30).toString());

					break;

				case 3:

					YPlus.setText(new Double(30).toString());

					break;

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * Reads every field afresh on each click, so both typed values and spinner-prefilled values
	 * are picked up.
	 */
	private void calcYPlus() {

		final EditText Density = (EditText) findViewById(R.id.editText_Density);
		final EditText Viscocity = (EditText) findViewById(R.id.editText_Viscocity);
		final EditText YPlus = (EditText) findViewById(R.id.editText_YPlus);
		final EditText Velocity = (EditText) findViewById(R.id.editText_Velocity);
		final EditText RefLength = (EditText) findViewById(R.id.editText_RefLength);

		// A field that fails to parse stops parsing; the toast shows and nothing is computed.
		double rho = 0, Mu = 0, U = 0, L = 0, Y_P = 0, y, Tw, Cf, u_Star;
		try {

			rho = Double.valueOf(Density.getText().toString());
			Mu = Double.valueOf(Viscocity.getText().toString());
			U = Double.valueOf(Velocity.getText().toString());
			L = Double.valueOf(RefLength.getText().toString());
			Y_P = Double.valueOf(YPlus.getText().toString());

		} catch (NumberFormatException e) {

			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "\u03C1, \u03BC, U, L and y+ are must input fields", Toast.LENGTH_LONG).show();
			return;
		}

		// Calculating First Cell Height
		Cf = Math.pow(2 * Math.log10(rho * U * L / Mu) - 0.65, -2.3);
		// Cf, from the line above, uses the Reynolds number rho * U * L / Mu. Wall shear is Cf
		// times the dynamic pressure 0.5 * rho * U * U.
		Tw = 0.5 * Cf * rho * U * U;
		u_Star = Math.sqrt(Tw / rho);
		// For example, air at 1.225 and 1.83E-5, with U = 10 and L = 1, gives Re about 6.7e5, Cf
		// about 0.0040, Tw about 0.25 and u_Star about 0.45. For y+ = 1 that makes y about 3.3e-5.
		y = Y_P * Mu / (rho * u_Star);

		TextView FirstCellHt = (TextView) findViewById(R.id.editText_FirstCellHt);
		// The height is narrowed to float before display, dropping digits beyond float precision.
		FirstCellHt.setText(Float.toString((float)y));

		
		
	}

}
