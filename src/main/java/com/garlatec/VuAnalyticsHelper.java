/*
 * Lets native code send Firebase Analytics events in steps. onCreate obtains the Firebase
 * instance; then startParams creates a fresh bundle, the add methods fill it, and logEvent sends
 * it under the given name. The bundle is shared and not cleared by logEvent, so its parameters
 * carry over into later events until startParams is called again.
 */
package com.garlatec;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class VuAnalyticsHelper {

	// Singleton
	private static VuAnalyticsHelper smInstance = new VuAnalyticsHelper();

	public static VuAnalyticsHelper getInstance() {
		return smInstance;
	}

	// Debug log
	private static final boolean mDebugLog = false;
	protected void debugLog(String msg) {
	}

	// Private data
	private Activity mActivity = null;
	private FirebaseAnalytics mFirebaseAnalytics = null;
	private Bundle mParams = null;

	public FirebaseAnalytics getFirebaseAnalytics() {
		return mFirebaseAnalytics;
	}

	public void onCreate(Activity activity) {
		debugLog("initialize()");
		mActivity = activity;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
	}

	/**
	 * Must run before any add method, because mParams starts out null; calling it again discards
	 * earlier parameters.
	 */
	public void startParams() {
		mParams = new Bundle();
	}

	public void addFloatParam(String paramName, float paramValue) {
		mParams.putFloat(paramName, paramValue);
	}

	public void addInt64Param(String paramName, long paramValue) {
		mParams.putLong(paramName, paramValue);
	}

	public void addIntParam(String paramName, int paramValue) {
		mParams.putInt(paramName, paramValue);
	}

	public void addStringParam(String paramName, String paramValue) {
		mParams.putString(paramName, paramValue);
	}

	/**
	 * Sends whatever bundle is current, which is null if startParams has never been called.
	 */
	public void logEvent(String eventName) {
		mFirebaseAnalytics.logEvent(eventName, mParams);
	}

}
