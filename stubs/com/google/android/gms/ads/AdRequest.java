/*
 * Stand-in for the ads service's AdRequest, which is not served here and not rebuilt. It holds
 * only what the app calls: new AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
