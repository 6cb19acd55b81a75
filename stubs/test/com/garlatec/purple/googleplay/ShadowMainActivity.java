// Stand-in for the native game engine (not part of this project): under Robolectric it implements
// MainActivity's native methods by logging each call, with its arguments, under the tag "Engine".
package com.garlatec.purple.googleplay;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(MainActivity.class)
public class ShadowMainActivity extends ShadowActivity {

	@Implementation
	protected static void nativeOnAudioFocusChange(boolean aGranted) {
		Log.i("Engine", "nativeOnAudioFocusChange(" + aGranted + ")");
	}

	@Implementation
	protected static void nativeOnBackPressed() {
		Log.i("Engine", "nativeOnBackPressed()");
	}

	@Implementation
	protected static void nativeSetCmdLine(String aCmdLine) {
		Log.i("Engine", "nativeSetCmdLine(" + aCmdLine + ")");
	}

}
