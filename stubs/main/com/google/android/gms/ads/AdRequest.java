// Stand-in for the Google Mobile Ads SDK (not part of this project): a request for an ad, with nothing set.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

}
