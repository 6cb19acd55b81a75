/*
 * Gives every caller the one instance built when the class loads. initialize stores the Activity
 * there, replacing any earlier one, and nothing here clears it. Calls log under tag CloudTuning.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

/*
 * The com.garlatec.VuCloudTuningHelper class is an utility class to help with
 * the tuning values that the game reads from the cloud.
 *
 */
public class VuCloudTuningHelper {

	// Singleton
	private static VuCloudTuningHelper smInstance = new VuCloudTuningHelper();

	public static VuCloudTuningHelper getInstance() {
		return smInstance;
	}

	// Debug log
	private static final boolean mDebugLog = true;
	protected void debugLog(String msg) {
		if (mDebugLog) {
			Log.i("CloudTuning", msg);
		}
	}

	// Private data
	private Activity mActivity = null;

	public void initialize(Activity activity) {
		debugLog("initialize()");
		mActivity = activity;
	}

}
