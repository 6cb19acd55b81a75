// Stand-in for the Google Mobile Ads SDK (not part of this project): initializing reports one adapter, the
// stand-in itself, as ready.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		AdapterStatus ready = new AdapterStatus("Ready", 0);
		// Completes at once on the caller's thread here; the SDK reports completion later.
		listener.onInitializationComplete(() -> Collections.singletonMap(MobileAds.class.getName(), ready));
	}

}
