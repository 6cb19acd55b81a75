// Stand-in for the User Messaging Platform consent SDK (not part of this project): the consent form, when required, is
// shown and the user consents; the privacy options form reports a FormError while options aren't required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UserMessagingPlatform {

	public interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError formError);
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return new ConsentInformation(context.getApplicationContext());
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
		ConsentInformation info = getConsentInformation(activity);
		// No form is shown: unlike the real SDK, which waits for the user's choice, consent is
		// recorded at once.
		if (info.isConsentFormRequired()) {
			Log.i("UserMessagingPlatform", "consent form shown, the user consents");
			info.consent();
		}
		listener.onConsentFormDismissed(null);
	}

	public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
		if (getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
				!= ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
			listener.onConsentFormDismissed(new FormError(1, "Privacy options form is not required."));
			return;
		}
		Log.i("UserMessagingPlatform", "privacy options form shown");
		listener.onConsentFormDismissed(null);
	}

}
