// Stand-in for the Google Mobile Ads SDK (not part of this project): every load hands a loaded ad for the unit;
// the user earns the reward while sUserEarnsReward is set, which only a test clears.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

	public static boolean sUserEarnsReward = true;

	private RewardedAd(String adUnitId) {
		super(adUnitId);
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
		// Always loads at once here and never fails, unlike the SDK's network load.
		loadCallback.onAdLoaded(new RewardedAd(adUnitId));
	}

	public void show(Activity activity, OnUserEarnedRewardListener listener) {
		play(sUserEarnsReward ? () -> listener.onUserEarnedReward(new RewardItem()) : null);
	}

}
