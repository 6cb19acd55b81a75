// Stand-in for the Google Mobile Ads SDK (not part of this project): a loaded full-screen ad for one unit,
// which plays through when shown: showed, one paid event, the reward if any, dismissed.
package com.google.android.gms.ads;

import android.util.Log;

public abstract class FullScreenAd {

	private final String mAdUnitId;
	private OnPaidEventListener mOnPaidEventListener = null;
	private FullScreenContentCallback mCallback = null;

	protected FullScreenAd(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public ResponseInfo getResponseInfo() {
		return new ResponseInfo();
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		mCallback = callback;
	}

	public void setOnPaidEventListener(OnPaidEventListener listener) {
		mOnPaidEventListener = listener;
	}

	/**
	 * Runs all callbacks at once with a fixed 2,500,000 USD micros; the SDK reports them as the ad
	 * plays.
	 */
	protected void play(Runnable reward) {
		Log.i("MobileAds", "showing an ad of " + mAdUnitId);
		if (mCallback != null) {
			mCallback.onAdShowedFullScreenContent();
		}
		if (mOnPaidEventListener != null) {
			mOnPaidEventListener.onPaidEvent(new AdValue("USD", 2500000));
		}
		if (reward != null) {
			reward.run();
		}
		if (mCallback != null) {
			mCallback.onAdDismissedFullScreenContent();
		}
	}

}
