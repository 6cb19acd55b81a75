// Small working replacement for Firebase Analytics (not part of this project): one instance, and each
// event is logged with every parameter instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.StringJoiner;
import java.util.TreeSet;

public class FirebaseAnalytics {

	private static FirebaseAnalytics smInstance = null;

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (smInstance == null) {
			smInstance = new FirebaseAnalytics();
		}
		return smInstance;
	}

	/**
	 * Unlike Firebase, which uploads events, this only logs them, keys sorted.
	 */
	public void logEvent(String name, Bundle params) {
		StringJoiner event = new StringJoiner(", ", name + " {", "}");
		if (params != null) {
			for (String key : new TreeSet<>(params.keySet())) {
				event.add(key + "=" + params.get(key));
			}
		}
		Log.i("FirebaseAnalytics", event.toString());
	}

}
