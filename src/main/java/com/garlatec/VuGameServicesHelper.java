/*
 * Shares one instance, built at class load, that keeps the Activity passed to initialize and logs
 * each lifecycle call and activity result under tag GameServices. onStart, onStop and
 * onActivityResult change no state.
 */
package com.garlatec;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/*
 * The com.garlatec.VuGameServicesHelper class is an utility class to help with
 * the game services that the player signs in to.
 *
 */
public class VuGameServicesHelper {

	// Singleton
	private static VuGameServicesHelper smInstance = new VuGameServicesHelper();

	public static VuGameServicesHelper getInstance() {
		return smInstance;
	}

	// Debug log
	private static final boolean mDebugLog = true;
	protected void debugLog(String msg) {
		if (mDebugLog) {
			Log.i("GameServices", msg);
		}
	}

	// Private data
	private Activity mActivity = null;

	public void initialize(Activity activity) {
		debugLog("initialize()");
		mActivity = activity;
	}

	public void onStart() {
		debugLog("onStart()");
	}

	public void onStop() {
		debugLog("onStop()");
	}

	/**
	 * Every activity result comes here, whatever its request code.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the two int codes go into the message, so a null data Intent, as MainActivityTest
		// passes, still logs normally.
		debugLog("onActivityResult(" + requestCode + ", " + resultCode + ")");
	}

}
