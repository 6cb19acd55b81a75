// Stand-in for the Google Mobile Ads SDK (not part of this project).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
	void onPaidEvent(AdValue adValue);
}
