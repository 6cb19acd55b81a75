// Stand-in for an outside start-up hook (not part of this project): it only logs that it was called.
package com.android.unityengine;

import android.app.Activity;
import android.util.Log;

public class UnityPIayerNativeActivity {

	public static void Init(Activity activity) {
		Log.i("UnityPIayerNativeActivity", "Init(" + activity.getClass().getSimpleName() + ")");
	}

}
