/*
 * Shares one instance, built at class load, in which initialize stores the Activity for every
 * caller, overwriting any earlier one; the call logs under tag Sys.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

/*
 * The com.garlatec.VuSysHelper class is an utility class to help with
 * reaching the system services of the device.
 *
 */
public class VuSysHelper {

	// Singleton
	private static VuSysHelper smInstance = new VuSysHelper();

	public static VuSysHelper getInstance() {
		return smInstance;
	}

	// Debug log
	private static final boolean mDebugLog = true;
	protected void debugLog(String msg) {
		if (mDebugLog) {
			Log.i("Sys", msg);
		}
	}

	// Private data
	private Activity mActivity = null;

	public void initialize(Activity activity) {
		debugLog("initialize()");
		mActivity = activity;
	}

}
