// Stand-in for the Google Mobile Ads SDK (not part of this project): the ad source that filled an ad.
package com.google.android.gms.ads;

public class AdapterResponseInfo {

	public String getAdSourceName() {
		// Always MobileAds in this stub; the SDK names the source that served the ad.
		return MobileAds.class.getSimpleName();
	}

}
