/*
 * Gives every caller the one instance built when the class loads, which holds the Activity from
 * onCreate until onDestroy sets it back to null; each call logs under tag Billing.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

/*
 * The com.garlatec.VuBillingHelper class is an utility class to help with
 * in-app purchases.
 *
 */
public class VuBillingHelper {

	// Singleton
	private static VuBillingHelper smInstance = new VuBillingHelper();

	public static VuBillingHelper getInstance() {
		return smInstance;
	}

	// Debug log
	private static final boolean mDebugLog = true;
	protected void debugLog(String msg) {
		// The flag is a constant true, so every message is logged.
		if (mDebugLog) {
			Log.i("Billing", msg);
		}
	}

	// Private data
	private Activity mActivity = null;

	public void onCreate(Activity activity) {
		debugLog("onCreate()");
		mActivity = activity;
	}

	public void onDestroy() {
		debugLog("onDestroy()");
		mActivity = null;
	}

}
