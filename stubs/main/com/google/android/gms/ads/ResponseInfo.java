// Stand-in for the Google Mobile Ads SDK (not part of this project): the stand-in fills every ad itself.
package com.google.android.gms.ads;

public class ResponseInfo {

	public String getMediationAdapterClassName() {
		return MobileAds.class.getName();
	}

	public AdapterResponseInfo getLoadedAdapterResponseInfo() {
		return new AdapterResponseInfo();
	}

}
