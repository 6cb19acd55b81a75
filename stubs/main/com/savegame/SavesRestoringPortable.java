// Stand-in for an outside start-up hook (not part of this project): it only logs that it was called.
package com.savegame;

import android.app.Activity;
import android.util.Log;

public class SavesRestoringPortable {

	public static void DoSmth(Activity activity) {
		Log.i("SavesRestoringPortable", "DoSmth(" + activity.getClass().getSimpleName() + ")");
	}

}
