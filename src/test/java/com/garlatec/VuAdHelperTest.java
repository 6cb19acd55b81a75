/*
 * Checks VuAdHelper's consent, SDK start, preload and show paths by reading log messages by tag:
 * Engine for what reaches the engine, Ad for the helper, plus FirebaseAnalytics, MobileAds and
 * UserMessagingPlatform. Each test first swaps in a fresh VuAdHelper by reflection, then lets
 * MainActivity start so that it hands its Activity to that instance. Flows that need the SDK go
 * through startAds, which waits until the engine hears that initialization finished.
 */
package com.garlatec;

import static com.garlatec.purple.googleplay.MainActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlatec.purple.googleplay.MainActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * VuAdHelper called as the engine calls it, in the app as MainActivity starts it; results are read from
 * what the engine stand-in logged.
 */
@RunWith(RobolectricTestRunner.class)
public class VuAdHelperTest {

	private static final String INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String REWARDED = "YOUR_REWARDED_AD_UNIT_ID_1";

	private MainActivity mActivity;
	private VuAdHelper mAds;

	@Before
	public void startApp() throws Exception {
		// The singleton outlives a test in Robolectric's sandbox: each test starts with a new one.
		Field instance = VuAdHelper.class.getDeclaredField("smInstance");
		instance.setAccessible(true);
		// This must come before buildActivity, because MainActivity's setup passes itself to
		// whatever instance is current; a later swap would leave mAds without its Activity.
		instance.set(null, new VuAdHelper());
		mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
		mAds = VuAdHelper.getInstance();
	}

	/** Consent, then the ads SDK, which starts on its own thread: waited for, at most 5 s. */
	private void startAds() throws InterruptedException {
		mAds.showConsentForm(false);
		// logs is re-read on each round. If 500 rounds pass without the message, the assert below
		// fails the test.
		for (int i = 0; i < 500 && !logs("Engine").contains("nativeInitializationComplete()"); i++) {
			Thread.sleep(10);
		}
		assertTrue(logs("Engine").contains("nativeInitializationComplete()"));
	}

	@Test
	public void consentFormStartsTheAdsSdkOnceAndResetWithdrawsIt() throws Exception {
		assertFalse(mAds.canShowPrivacyOptions());
		mAds.showPrivacyOptions();
		// Before any consent the form isn't required, so showing it only logs warning 1.
		assertTrue(logs("Ad").contains("Ad helper warning: 1: Privacy options form is not required."));

		mAds.showConsentForm(false);
		assertTrue(logs("UserMessagingPlatform").contains("consent form shown, the user consents"));
		assertTrue(mAds.canShowPrivacyOptions());
		// There are two calls but only one start: the second is refused with the
		// already-initialized warning checked below.
		assertEquals(2, Collections.frequency(logs("Ad"), "initializeMobileAdsSdk()"));
		assertTrue(logs("Ad").contains("Ad helper warning: already initialized!"));

		mAds.resetConsent();
		assertFalse(UserMessagingPlatform.getConsentInformation(mActivity).canRequestAds());
		assertFalse(mAds.canShowPrivacyOptions());
	}

	@Test
	public void adsSdkStartRegistersEveryUnitBeforeTellingTheEngine() throws Exception {
		mAds.preloadRewardedAd(REWARDED);
		// Before the SDK is up, a preload fails at once and tells the engine false.
		assertEquals(List.of("nativeOnPreloadFinished(false)"), logs("Engine"));

		startAds();
		assertTrue(logs("Ad").contains("Adapter name: com.google.android.gms.ads.MobileAds, Description: Ready, Latency: 0"));
		// Clearing here leaves only the six preload results for the assert below: one interstitial
		// plus rewarded units 1 to 5.
		ShadowLog.clear();
		mAds.preloadInterstitialAd(INTERSTITIAL);
		for (int unit = 1; unit <= 5; unit++) {
			mAds.preloadRewardedAd("YOUR_REWARDED_AD_UNIT_ID_" + unit);
		}
		assertEquals(Collections.nCopies(6, "nativeOnPreloadFinished(true)"), logs("Engine"));
	}

	@Test
	public void interstitialCompletesAndLogsItsPaidEvent() throws Exception {
		startAds();
		ShadowLog.clear();
		mAds.preloadInterstitialAd("UNKNOWN");
		mAds.preloadInterstitialAd(INTERSTITIAL);
		mAds.showInterstitialAd(INTERSTITIAL);
		assertEquals(List.of("nativeOnPreloadFinished(false)", "nativeOnPreloadFinished(true)",
				"nativeOnInterstitialCompleted()"), logs("Engine"));
		// value=2.5 comes from the paid event of 2,500,000 micros divided by 1,000,000; ad_source
		// is the serving adapter's name, MobileAds.
		assertEquals(List.of("custom_ad_impression {ad_format=Interstitial, ad_platform=AdMob, ad_source=MobileAds, "
				+ "ad_unit_name=YOUR_INTERSTITIAL_AD_UNIT_ID, currency=USD, value=2.5}"), logs("FirebaseAnalytics"));

		// The shown ad is gone: a second show completes at once, showing nothing.
		ShadowLog.clear();
		mAds.showInterstitialAd(INTERSTITIAL);
		assertEquals(List.of("nativeOnInterstitialCompleted()"), logs("Engine"));
		// No MobileAds message means no ad was played.
		assertEquals(List.of(), logs("MobileAds"));
	}

	@Test
	public void rewardedShowEndsInGrantedDeclinedOrUnavailable() throws Exception {
		startAds();
		ShadowLog.clear();
		mAds.preloadRewardedAd(REWARDED);
		mAds.showRewardedAd(REWARDED);
		mAds.showRewardedAd(REWARDED);
		mAds.showRewardedAd("UNKNOWN");
		mAds.preloadRewardedAd(REWARDED);
		RewardedAd.sUserEarnsReward = false;
		try {
			mAds.showRewardedAd(REWARDED);
		} finally {
			// The flag is static, so it is restored even if showing throws, which leaves other
			// tests on the rewarding path.
			RewardedAd.sUserEarnsReward = true;
		}
		// Trace: the preload gives true and the first show is granted. The second show finds the
		// ad used up, and UNKNOWN has no ad. The next preload gives true again, and with the flag
		// cleared that ad plays without a reward, so the engine hears declined.
		assertEquals(List.of("nativeOnPreloadFinished(true)", "nativeOnRewardGranted()", "nativeOnRewardUnavailable()",
				"nativeOnRewardUnavailable()", "nativeOnPreloadFinished(true)", "nativeOnRewardDeclined()"), logs("Engine"));
		assertTrue(logs("FirebaseAnalytics").get(0).contains("ad_format=Rewarded"));
	}

}
