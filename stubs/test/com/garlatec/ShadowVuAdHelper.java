// Stand-in for the native game engine (not part of this project): under Robolectric it implements
// VuAdHelper's native methods by logging each call, with its arguments, under the tag "Engine".
package com.garlatec;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VuAdHelper.class)
public class ShadowVuAdHelper {

	@Implementation
	protected static void nativeInitializationComplete() {
		Log.i("Engine", "nativeInitializationComplete()");
	}

	@Implementation
	protected static void nativeOnPreloadFinished(boolean didSuccess) {
		Log.i("Engine", "nativeOnPreloadFinished(" + didSuccess + ")");
	}

	@Implementation
	protected static void nativeOnInterstitialCompleted() {
		Log.i("Engine", "nativeOnInterstitialCompleted()");
	}

	@Implementation
	protected static void nativeOnRewardGranted() {
		Log.i("Engine", "nativeOnRewardGranted()");
	}

	@Implementation
	protected static void nativeOnRewardDeclined() {
		Log.i("Engine", "nativeOnRewardDeclined()");
	}

	@Implementation
	protected static void nativeOnRewardUnavailable() {
		Log.i("Engine", "nativeOnRewardUnavailable()");
	}

}
