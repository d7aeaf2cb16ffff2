/*
 * Computes a lift coefficient for a trapezoidal wing from its root chord, span, two edge angles
 * and a panel count. The half span is modelled as a row of horseshoe vortices, with a mirrored
 * image standing in for the other half. The click handler builds the geometry and an augmented
 * influence matrix, then hands it to matrixsolve. matrixsolve solves for the strip circulations in
 * place and sums them into a coefficient. A panel count outside 1..100 or a non-positive tip chord
 * stops the work with a toast.
 */
package com.miritec.aerodynamicstools;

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

public class VortexLattice_Activity extends MainActivity {
	/**
	 * Lifting Line Algorithm for Pre-Design of Wings
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vortex_lattice);

		final Button confirm = (Button) findViewById(R.id.button1);
		
		final EditText editText_BaseChord = (EditText) findViewById(R.id.editText_BaseChord);
		final EditText editText_Span = (EditText) findViewById(R.id.editText_Span);
		final EditText editText_LeadSwip = (EditText) findViewById(R.id.editText_LeadSwip);
		final EditText editText_TrailSwip = (EditText) findViewById(R.id.editText_TrailSwip);
		final EditText editText_Panels = (EditText) findViewById(R.id.editText_Panels);
		final TextView textView_CLAlpha = (TextView) findViewById(R.id.textView_CLAlpha);

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// When a NumberFormatException stops parsing, no toast appears: fields parsed
				// before the bad one keep their values, and the rest keep these defaults.
				double BaseChord = 1, Span = 1, LeadSwip = 90, TrailSwip = 90;
				int Panels = 1;

				try {

					BaseChord = Double.valueOf(editText_BaseChord.getText()
							.toString());
					Span = Double.valueOf(editText_Span.getText().toString());
					LeadSwip = Double.valueOf(editText_LeadSwip.getText()
							.toString());
					TrailSwip = Double.valueOf(editText_TrailSwip.getText()
							.toString());
					Panels = Integer.valueOf(editText_Panels.getText()
							.toString());

				} catch (NumberFormatException e) {
					e.printStackTrace();
				}

				if (Panels < 1)
				{
					Toast.makeText(getApplicationContext(),"No of Panels should be greater than or equal to 1", Toast.LENGTH_LONG).show();
					return;
				}

				// The ten spare slots let loops index up to n + 1, for the outer vortex edge and
				// the right-hand column, while index 0 stays unused.
				int size = Panels + 10;

				double xcp[] = new double[size];
				double ycp[] = new double[size];
				double xh[] = new double[size];
				double yh[] = new double[size];

				// converting leading edge angle to remove 90
				double theta1 = LeadSwip - 90;

				// The trailing angle is used as given; at 90 degrees tan(theta2) is huge, so every
				// y / tan(theta2) chord term is about zero.
				double theta2 = TrailSwip;
				double cav = 0;

				double tow[][] = new double[size][size];

				// converting to radians
				theta1 = (theta1 * Math.PI) / 180;
				theta2 = (theta2 * Math.PI) / 180;

				// Half Wing Span
				double halfSpan = Span / 2;

				// Total Wing Span
				double b = 2 * halfSpan;

				// C is tip chord
				double C = halfSpan / Math.tan(theta2) + BaseChord - Math.tan(theta1) * halfSpan;

				// C is the tip chord at halfSpan. For example, root 2, span 4 and both angles 90
				// give theta1 = 0 and C about 2, a rectangular wing with Swing = (2 + 2) * 2 = 8.
				if (C <= 0)
				{
					Toast.makeText(getApplicationContext(),"Check Wing Geometry Inputs", Toast.LENGTH_LONG).show();
				}
				else
				{

				// Wing Area
				double Swing = (BaseChord + C) * halfSpan;

				int n = Panels;
				double dy;
				int i, j;

				if (n <= 100)
				{

					dy = halfSpan / n;
					// control points at 3/4 chord, vortex points at 1/4 chord
					for (i = 1; i < n + 2; i++)
					{
						// ycp holds strip middles and yh strip edges; for n = 2 and span 4, ycp =
						// 0.5, 1.5 and yh = 0, 1, 2, which is why the loop runs to i = n + 1.
						ycp[i] = ((2 * i) - 1) * b / (4 * n);
						// Takes three quarters of the local chord, then shifts it back by the
						// leading-edge offset ycp * tan(theta1).
						xcp[i] = 0.75 * (BaseChord + ycp[i] / Math.tan(theta2) - ycp[i] * Math.tan(theta1));
						xcp[i] = xcp[i] + ycp[i] * Math.tan(theta1);
						yh[i] = (i - 1) * b / (2 * n);
						xh[i] = yh[i] * Math.tan(theta1) + (BaseChord + yh[i] / Math.tan(theta2) - yh[i] * Math.tan(theta1)) / 4.0;
					}

					double aLeg, bLeg, cLeg, dLeg, u, vLeg, T1, T2;
					
					// Influence Coeff matrix elements formed for left and start
					// wings

					for (i = 1; i < n + 1; i++)
					{

						for (j = 1; j < n + 1; j++)
						{

							// T1 is the effect, at control point i, of the horseshoe whose bound
							// segment spans edges j to j + 1 on this half.
							aLeg = xcp[i] - xh[j];
							bLeg = ycp[i] - yh[j];
							cLeg = xcp[i] - xh[j + 1];
							dLeg = ycp[i] - yh[j + 1];
							u = xh[j + 1] - xh[j];
							vLeg = yh[j + 1] - yh[j];

							T1 = (1.0 / (aLeg * dLeg - cLeg * bLeg)*
									(( u * aLeg + vLeg * bLeg) / Math.sqrt(aLeg * aLeg + bLeg * bLeg)-
											(u * cLeg + vLeg * dLeg)/ Math.sqrt(cLeg * cLeg + dLeg * dLeg))
									+(1.0 + aLeg / Math.sqrt(aLeg * aLeg + bLeg * bLeg)) / (-bLeg)
									-(1.0 + cLeg / Math.sqrt(cLeg * cLeg + dLeg * dLeg)) / (-dLeg));

							// The same segment is reflected to negative y: adding yh measures from
							// the image, vLeg is negated and T2 enters with the opposite sign.
							aLeg = xcp[i] - xh[j];
							bLeg = ycp[i] + yh[j];

							// Taking Start Wing
							cLeg = xcp[i] - xh[j + 1];
							dLeg = ycp[i] + yh[j + 1];
							u = xh[j + 1] - xh[j];
							vLeg = -yh[j + 1] + yh[j];

							T2 = -(1.0 / (aLeg * dLeg - cLeg * bLeg) *
									((u * aLeg + vLeg *bLeg)/ Math.sqrt(aLeg * aLeg + bLeg * bLeg)-
											(u * cLeg + vLeg * dLeg)/Math.sqrt(cLeg * cLeg + dLeg * dLeg))
									+ (1.0 + aLeg / Math.sqrt(aLeg * aLeg + bLeg * bLeg)) / (-bLeg)
									-(1.0 + cLeg / Math.sqrt(cLeg * cLeg + dLeg * dLeg)) / (-dLeg));
							
							// Total influence including both wings

							tow[i][j] = T1 + T2;

						}
					}

					// Formed Vector b
					for (i = 1; i < n + 1; i++)
					{

						// Column n + 1 holds the same right-hand side for every control point,
						// making tow an augmented matrix.
						tow[i][n + 1] = -4 * Math.PI;
					}

					// matrixsolve overwrites tow while eliminating.
					double CLa = matrixsolve(tow, ycp, Swing, dy, cav, b, n,BaseChord, halfSpan, C,size);
		
					// Multiplies by π/180, the radians-per-degree factor.
					CLa = (CLa * Math.PI) / 180;

					textView_CLAlpha.setText(Float.toString((float)CLa));

			} 
			else
			{
				Toast.makeText(getApplicationContext(),"No of Panels should be less than or equal to 100", Toast.LENGTH_LONG).show();
			}

				}
			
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
		menu.add("Info").setIntent(new Intent(this, VortexLatticeHelp.class));
		return true;
	}

	/**
	 * Solves the system held in rows and columns 1..n, with its right-hand side in column n + 1,
	 * changing a in place. The returned value depends only on a, dy, n and Swing.
	 */
	private static double matrixsolve(double a[][], double yControl[],
			double Swing, double dy, double cav, double b, int n,
			double BaseChord, double halfSpan, double C, int size) {

		int i, j, k;
		double x[] = new double[size];
		double[] cl = new double[size];
		double c, d, At = 0, L;
		double St = 0;
		double y = 0, CLa;
		// Gauss Elimination Method
		for (i = 1; i < n + 1; i++)
		{
			// Each pivot row is divided by its own diagonal and rows are never swapped, so a zero
			// diagonal gives non-finite results; afterwards a[i][i] is 1.
			c = a[i][i];
			for (j = 1; j < n + 2; j++)
			{

				a[i][j] = a[i][j] / c;
			}

			for (k = i + 1; k < n + 1; k++)
			{
				d = a[k][i];

				for (j = 1; j < n + 2; j++)
				{

					a[k][j] = a[k][j] - a[i][j] * d;
				}
			}
		}

		// Because the diagonal is 1, back substitution needs no division.
		x[n] = a[n][n + 1];

		for (i = n - 1; i > 0; i--)
		{

			St = 0.0;
			for (j = n; j > i; j--)
			{
				St = St + x[j] * a[i][j];

			}

			x[i] = a[i][n + 1] - St;
		}

		// Section Lift Coefficient
		for (i = 1; i < n + 1; i++)
		{

			// Calculating Local Chord
			d = BaseChord - yControl[i] * (BaseChord - C) / (halfSpan);

			cl[i] = 2 * x[i] / (d);

			y = y + dy;

		}

		// Total circulation
		for (i = 1; i < n + 1; i++)
		{
			At = At + x[i];
		}

		// Overall Wing Lift Coefficient

		L = 2 * At * dy;

		// L = 2 * At * dy covers both halves of the span. For example, n = 2, dy = 1 and
		// circulations 3 and 2 give L = 10, and with Swing 8 the result is 2.5.
		CLa = (2 * L) / Swing;

		return CLa;
	}
}
