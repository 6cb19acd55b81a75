/*
 * Shares one instance, built when the class loads. Its initialize keeps the given Activity for all
 * callers until a later initialize replaces it, and calls log under tag Community.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

/*
 * The com.garlatec.VuCommunityHelper class is an utility class to help with
 * the community features of the game.
 *
 */
public class VuCommunityHelper {

	// Singleton
	private static VuCommunityHelper smInstance = new VuCommunityHelper();

	public static VuCommunityHelper getInstance() {
		return smInstance;
	}

	// Debug log
	private static final boolean mDebugLog = true;
	protected void debugLog(String msg) {
		if (mDebugLog) {
			Log.i("Community", msg);
		}
	}

	// Private data
	private Activity mActivity = null;

	public void initialize(Activity activity) {
		debugLog("initialize()");
		mActivity = activity;
	}

}
