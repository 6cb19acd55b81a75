// Stand-in for the Google Mobile Ads SDK (not part of this project): every load hands a loaded ad for the unit.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

	private InterstitialAd(String adUnitId) {
		super(adUnitId);
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
		// Always loads at once here; the SDK loads over the network and may fail.
		loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
	}

	public void show(Activity activity) {
		play(null);
	}

}
