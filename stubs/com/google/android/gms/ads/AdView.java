/*
 * Stand-in for the ads service's banner view, which is not served here and not rebuilt. Layouts
 * inflate it as a plain View; loadAd only logs the request, as no ad server is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only logs, whereas the library's AdView requests and displays a banner.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner loaded");
	}
}
