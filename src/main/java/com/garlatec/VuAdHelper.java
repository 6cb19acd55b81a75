/*
 * Connects native code to the Google Mobile Ads SDK and the User Messaging Platform consent SDK.
 * initialize stores the activity and consent information and creates empty ad-unit maps.
 * showConsentForm updates consent and, once ads may be requested, starts the one-time SDK
 * initialization. That initialization registers the fixed ad unit ids and then calls
 * nativeInitializationComplete. The preload and show calls look up the per-unit wrapper and run
 * SDK work on the UI thread. Every outcome, including an unknown id, goes back through the static
 * native callbacks, and paid events are forwarded to Firebase Analytics.
 */
package com.garlatec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class VuAdHelper {

	// Singleton
	private static VuAdHelper smInstance = new VuAdHelper();

	/**
	 * The instance is created eagerly when the class loads, so every caller shares the same
	 * activity, consent state and ad maps.
	 */
	public static VuAdHelper getInstance() {
		return smInstance;
	}

	// Debug log
	private static final boolean mDebugLog = true;
	private static final String mDebugTag = "Ad";

	/**
	 * logDebug and logInfo both write at info level and only while the compile-time flag mDebugLog
	 * is true; logError and logWarning below log regardless of it.
	 */
	void logDebug(String msg) {
		if (mDebugLog) {
			Log.i(mDebugTag, msg);
		}
	}

	void logInfo(String msg) {
		if (mDebugLog) {
			Log.i(mDebugTag, msg);
		}
	}

	void logError(String msg) {
		Log.e(mDebugTag, "Ad helper error: " + msg);
	}

	void logWarning(String msg) {
		Log.w(mDebugTag, "Ad helper warning: " + msg);
	}

	/**
	 * Holds at most one loaded interstitial for one ad unit; a non-null mAd means an ad is ready
	 * to show.
	 */
	private class VuInterstitial {

		public InterstitialAd mAd = null;

		public void preloadAd(String adUnitId) {
			// The load is posted to the activity's UI thread, so this method returns before
			// loading starts, and the result reaches native code only through
			// nativeOnPreloadFinished.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						InterstitialAd.load(
								mActivity,
								adUnitId,
								new AdRequest.Builder().build(),
								new InterstitialAdLoadCallback() {

									@Override
									public void onAdFailedToLoad(LoadAdError loadAdError) {
										logDebug("InterstitialAd.onAdFailedToLoad()");
										logDebug(loadAdError.getMessage());

										// Clearing mAd makes a later showAd report completion
										// straight away instead of showing an older ad.
										mAd = null;
										nativeOnPreloadFinished(false);
									}

									@Override
									public void onAdLoaded(InterstitialAd ad) {
										logDebug("InterstitialAd.onAdLoaded() - " +
												ad.getResponseInfo().getMediationAdapterClassName());

										mAd = ad;
										mAd.setOnPaidEventListener(new OnPaidEventListener() {
											@Override
											public void onPaidEvent(AdValue adValue) {
												// The ad value arrives in micros and is scaled to
												// whole currency units, for example 2500 micros
												// becomes 0.0025.
												AdapterResponseInfo loadedInfo = mAd.getResponseInfo().getLoadedAdapterResponseInfo();
												logPaidEvent("AdMob", loadedInfo.getAdSourceName(), "Interstitial", mAd.getAdUnitId(),
														adValue.getCurrencyCode(), 1e-6 * adValue.getValueMicros());
											}
										});

										// Success is reported only after the paid-event listener
										// is attached, so revenue from any ad the native side then
										// shows is logged.
										nativeOnPreloadFinished(true);
									}
								});
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		}

		/**
		 * With no loaded ad, completion is reported at once, so a native caller waiting for the
		 * interstitial to finish is never left without a callback.
		 */
		public void showAd() {
			if (mAd != null) {
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// The content callback is set before show so that dismissal or a show
							// failure is always observed.
							mAd.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override
								public void onAdDismissedFullScreenContent() {
									logDebug("InterstitialAd.onAdDismissedFullScreenContent()");
									// Dismissal and show failure both report completion and drop
									// the ad, so each loaded ad is shown at most once and a new
									// preload is needed before the next show.
									nativeOnInterstitialCompleted();
									mAd = null;
								}

								@Override
								public void onAdFailedToShowFullScreenContent(AdError adError) {
									logDebug("InterstitialAd.onAdFailedToShowFullScreenContent()");
									logDebug(adError.getMessage());
									nativeOnInterstitialCompleted();
									mAd = null;
								}

								@Override
								public void onAdShowedFullScreenContent() {
									// Showing only logs; the native side hears about the
									// interstitial only when it ends.
									logDebug("InterstitialAd.onAdShowedFullScreenContent()");
								}
							});
							mAd.show(mActivity);
						}
						catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				});
			} else {
				nativeOnInterstitialCompleted();
			}
		}

	}

	private class VuRewarded {

		public RewardedAd mAd = null;
		/**
		 * Records whether the reward callback fired during the current showing; it is read when
		 * the ad is dismissed.
		 */
		public boolean mEarnedReward = false;

		public void preloadAd(String adUnitId) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						RewardedAd.load(
								mActivity,
								adUnitId,
								new AdRequest.Builder().build(),
								new RewardedAdLoadCallback() {

									@Override
									public void onAdFailedToLoad(LoadAdError loadAdError) {
										logDebug("RewardedAd.onAdFailedToLoad()");
										logDebug(loadAdError.getMessage());

										mAd = null;
										nativeOnPreloadFinished(false);
									}

									@Override
									public void onAdLoaded(RewardedAd ad) {
										logDebug("RewardedAd.onAdLoaded() - " +
												ad.getResponseInfo().getMediationAdapterClassName());

										mAd = ad;
										mAd.setOnPaidEventListener(new OnPaidEventListener() {
											@Override
											public void onPaidEvent(AdValue adValue) {
												AdapterResponseInfo loadedInfo = mAd.getResponseInfo().getLoadedAdapterResponseInfo();
												logPaidEvent("AdMob", loadedInfo.getAdSourceName(), "Rewarded", mAd.getAdUnitId(),
														adValue.getCurrencyCode(), 1e-6 * adValue.getValueMicros());
											}
										});

										nativeOnPreloadFinished(true);
									}
								});
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		}

		public void showAd() {
			if (mAd != null) {
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							mAd.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override
								public void onAdDismissedFullScreenContent() {
									logDebug("RewardedAd.onAdDismissedFullScreenContent()");

									// The reward outcome is decided at dismissal: granted if the
									// earned-reward listener ran during this showing, otherwise
									// declined.
									if (mEarnedReward) {
										nativeOnRewardGranted();
									} else {
										nativeOnRewardDeclined();
									}
									mAd = null;
								}

								@Override
								public void onAdFailedToShowFullScreenContent(AdError adError) {
									logDebug("RewardedAd.onAdFailedToShowFullScreenContent()");
									logDebug(adError.getMessage());
									// A failure to show is reported as unavailable rather than
									// declined, so native code can tell "no ad" apart from "user
									// skipped".
									nativeOnRewardUnavailable();
									mAd = null;
								}

								@Override
								public void onAdShowedFullScreenContent() {
									logDebug("RewardedAd.onAdShowedFullScreenContent()");
								}
							});
							// Resetting before show keeps a reward earned in an earlier showing
							// from granting this one.
							mEarnedReward = false;
							mAd.show(mActivity, new OnUserEarnedRewardListener() {
								@Override
								public void onUserEarnedReward(RewardItem rewardItem) {
									logDebug("RewardedAd.onUserEarnedReward()");
									mEarnedReward = true;
								}
							});
						}
						catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				});
			} else {
				// With no loaded ad the native side receives the same unavailable callback as for
				// an unknown ad unit id.
				nativeOnRewardUnavailable();
			}
		}

	}

	// Private data
	private Activity mActivity = null;
	/**
	 * Null until initialize runs; canShowPrivacyOptions, resetConsent and showConsentForm all
	 * dereference it.
	 */
	private ConsentInformation mConsentInformation = null;
	/**
	 * Guards the SDK initialization so it starts once, even though both showConsentForm paths can
	 * request it.
	 */
	private final AtomicBoolean mIsMobileAdsInitializeCalled = new AtomicBoolean(false);
	/**
	 * Both maps are keyed by ad unit id and stay empty until SDK initialization completes;
	 * initialize replaces them, dropping any loaded ads.
	 */
	private HashMap<String, VuInterstitial> mInterstitial = null;
	private HashMap<String, VuRewarded> mRewarded = null;

	/**
	 * Requires initialize to have run first; the result reflects the consent information as last
	 * updated.
	 */
	public boolean canShowPrivacyOptions() {
		return mConsentInformation.getPrivacyOptionsRequirementStatus() ==
				ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
	}

	/**
	 * Must be called before any other instance method, because the consent information and both
	 * maps start out null.
	 */
	public void initialize(Activity activity) {
		logDebug("initialize()");
		mActivity = activity;
		mConsentInformation = UserMessagingPlatform.getConsentInformation(activity);
		mInterstitial = new HashMap<String, VuInterstitial>();
		mRewarded = new HashMap<String, VuRewarded>();
	}

	public void initializeMobileAdsSdk() {
		logDebug("initializeMobileAdsSdk()");

		// getAndSet lets only the first caller pass; every later call, from any thread, just logs
		// a warning.
		if (mIsMobileAdsInitializeCalled.getAndSet(true)) {
			logWarning("already initialized!");
			return;
		}

		// MobileAds.initialize is started on a new background thread, so this method returns
		// immediately.
		Thread thread = new Thread(() -> {

			try {
				MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
						logDebug("onInitializationComplete()");

						Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
						// Logs each mediation adapter's state and latency for diagnosis only.
						for (String adapterClass : statusMap.keySet()) {
							AdapterStatus status = statusMap.get(adapterClass);
							logDebug(String.format("Adapter name: %s, Description: %s, Latency: %d",
									adapterClass, status.getDescription(), status.getLatency()));
						}

						// Ad units exist only from this point, so a preload or show issued before
						// initialization completes finds no entry and reports failure. Each id has
						// its own wrapper, so one interstitial and up to five rewarded ads can be
						// held at the same time.
						mInterstitial.put("YOUR_INTERSTITIAL_AD_UNIT_ID",
								new VuInterstitial());
						mRewarded.put("YOUR_REWARDED_AD_UNIT_ID_1",
								new VuRewarded());
						mRewarded.put("YOUR_REWARDED_AD_UNIT_ID_2",
								new VuRewarded());
						mRewarded.put("YOUR_REWARDED_AD_UNIT_ID_3",
								new VuRewarded());
						mRewarded.put("YOUR_REWARDED_AD_UNIT_ID_4",
								new VuRewarded());
						mRewarded.put("YOUR_REWARDED_AD_UNIT_ID_5",
								new VuRewarded());

						// Native code is notified only after both maps are filled, so it can start
						// preloading right away.
						nativeInitializationComplete();
					}
				});
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		});

		// Start Mobile Ad SDK's initialization
		thread.start();
	}

	/**
	 * Results reach native code only through these static methods; because they are declared
	 * native, the library that implements them must be loaded before any of them is called.
	 */
	public static native void nativeInitializationComplete();
	public static native void nativeOnPreloadFinished(boolean didSuccess);
	public static native void nativeOnInterstitialCompleted();
	public static native void nativeOnRewardGranted();
	public static native void nativeOnRewardDeclined();
	public static native void nativeOnRewardUnavailable();

	/**
	 * Preloading an unregistered id reports a failed preload at once instead of loading anything.
	 */
	public void preloadInterstitialAd(String adUnitId) {
		logDebug("preloadInterstitialAd(" + adUnitId + ")");
		if (mInterstitial.containsKey(adUnitId)) {
			mInterstitial.get(adUnitId).preloadAd(adUnitId);
		} else {
			nativeOnPreloadFinished(false);
		}
	}

	public void preloadRewardedAd(String adUnitId) {
		logDebug("preloadRewardedAd(" + adUnitId + ")");
		if (mRewarded.containsKey(adUnitId)) {
			mRewarded.get(adUnitId).preloadAd(adUnitId);
		} else {
			nativeOnPreloadFinished(false);
		}
	}

	/**
	 * Clears the stored consent state, so the next consent update starts from scratch.
	 */
	public void resetConsent() {
		mConsentInformation.reset();
	}

	/**
	 * The consent update is asynchronous. When it succeeds, the form is loaded and shown only if
	 * the SDK requires it, and once the form finishes or fails, the SDK is initialized if ads may
	 * now be requested.
	 */
	public void showConsentForm(boolean isUnderAge) {
		logDebug(String.format("showConsentForm(isUnderAge = %s)", isUnderAge ? "true" : "false"));

		ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
		mConsentInformation.requestConsentInfoUpdate(mActivity, params,
				() -> {
					// The consent information state was updated. You are now ready to check if a form is
					// available.
					UserMessagingPlatform.loadAndShowConsentFormIfRequired(mActivity,
							e -> {
								if (e != null) {
									logWarning(String.format("%s: %s", e.getErrorCode(), e.getMessage()));
								}
								if (mConsentInformation.canRequestAds()) {
									initializeMobileAdsSdk();
								}
							});
				},
				e -> {
					// An update failure is only logged; initialization then depends on the
					// immediate check after the request.
					logWarning(String.format("%s: %s", e.getErrorCode(), e.getMessage()));
				});
		// This check uses consent already stored from an earlier session, so ads can start without
		// waiting for the update; the atomic flag stops a second initialization when the callback
		// path also succeeds.
		if (mConsentInformation.canRequestAds()) {
			initializeMobileAdsSdk();
		}
	}

	/**
	 * An unknown id reports completion immediately, the same as a unit with no loaded ad.
	 */
	public void showInterstitialAd(String adUnitId) {
		logDebug("showInterstitialAd(" + adUnitId + ")");
		if (mInterstitial.containsKey(adUnitId)) {
			mInterstitial.get(adUnitId).showAd();
		} else {
			nativeOnInterstitialCompleted();
		}
	}

	/**
	 * Errors from the privacy options form are only logged, and no callback reaches native code.
	 */
	public void showPrivacyOptions() {
		// Shows the privacy options form.
		UserMessagingPlatform.showPrivacyOptionsForm(mActivity, e -> {
			if (e != null) {
				logWarning(String.format("%s: %s", e.getErrorCode(), e.getMessage()));
			}
		});
	}

	/**
	 * An unknown id reports the reward as unavailable, matching a unit with no loaded ad.
	 */
	public void showRewardedAd(String adUnitId) {
		logDebug("showRewarded(" + adUnitId + ")");
		if (mRewarded.containsKey(adUnitId)) {
			mRewarded.get(adUnitId).showAd();
		} else {
			nativeOnRewardUnavailable();
		}
	}

	/**
	 * Sends a custom_ad_impression event through the shared Firebase instance, which requires
	 * VuAnalyticsHelper.onCreate to have run first.
	 */
	private void logPaidEvent(String adPlatform, String adSource, String adFormat, String adUnitName,
							  String currency, double value) {
		Bundle bundle = new Bundle();
		bundle.putString("ad_platform", adPlatform);
		bundle.putString("ad_source", adSource);
		bundle.putString("ad_format", adFormat);
		bundle.putString("ad_unit_name", adUnitName);
		bundle.putString("currency", currency);
		bundle.putDouble("value", value);
		FirebaseAnalytics analytics = VuAnalyticsHelper.getInstance().getFirebaseAnalytics();
		analytics.logEvent("custom_ad_impression", bundle);
	}

}
