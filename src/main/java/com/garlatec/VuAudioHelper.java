package com.garlatec;

import android.app.Activity;

import org.fmod.FMOD;

/*
 * The com.garlatec.VuAudioHelper class is an utility class to help with
 * controlling the audio output on Android.
 *
 */
public class VuAudioHelper {

	// Singleton
	private static VuAudioHelper smInstance = new VuAudioHelper();

	public static VuAudioHelper getInstance() {
		return smInstance;
	}

	// Debug log
	protected void debugLog(String msg) {
	}

	// Private data
	private Activity mActivity = null;

	/**
	 * Dolby processing is always reported off and unsupported; the setter does nothing.
	 */
	public boolean isDolbyAudioProcessingEnabled() {
		return false;
	}

	public boolean isDolbyAudioProcessingSupported() {
		return false;
	}

	public void setDolbyAudioProcessingEnabled(boolean isEnabled) {
	}

	/**
	 * FMOD.init must come before audio use; onDestroy closes it.
	 */
	public void initialize(Activity activity) {
		mActivity = activity;
		FMOD.init(activity);
	}

	public void onDestroy() {
		FMOD.close();
		debugLog("onDestroy()");
	}

	public void onPause() {
		debugLog("onPause()");
	}

	public void onResume() {
		debugLog("onResume()");
	}

}
