// Stand-in for an outside start-up hook (not part of this project): it only logs that it was called.
package com.android.support;

import android.app.Activity;
import android.util.Log;

public class Main {

	public static void Start(Activity activity) {
		Log.i("Main", "Start(" + activity.getClass().getSimpleName() + ")");
	}

}
