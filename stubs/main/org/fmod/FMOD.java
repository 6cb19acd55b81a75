// Stand-in for the FMOD audio engine's Java side (not part of this project): it logs each call.
package org.fmod;

import android.content.Context;
import android.util.Log;

public class FMOD {

	public static void init(Context context) {
		Log.i("FMOD", "init(" + context.getClass().getSimpleName() + ")");
	}

	public static void close() {
		Log.i("FMOD", "close()");
	}

}
