// Stand-in for the User Messaging Platform consent SDK (not part of this project): the consent state, kept in the app's
// preferences. An update succeeds and makes consent and privacy options required; ads may be requested
// once the user has consented; reset clears it all.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

	public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError error);
	}

	private final SharedPreferences mPrefs;

	ConsentInformation(Context context) {
		mPrefs = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
	}

	/**
	 * Unlike the real SDK, which asks a server and may report failure, this stub ignores its
	 * arguments, never calls onFailure and always marks consent as required.
	 */
	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
		mPrefs.edit().putBoolean("required", true).apply();
		onSuccess.onConsentInfoUpdateSuccess();
	}

	public boolean canRequestAds() {
		return mPrefs.getBoolean("obtained", false);
	}

	public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
		return mPrefs.getBoolean("required", false) ? PrivacyOptionsRequirementStatus.REQUIRED
				: PrivacyOptionsRequirementStatus.UNKNOWN;
	}

	boolean isConsentFormRequired() {
		return mPrefs.getBoolean("required", false) && !canRequestAds();
	}

	void consent() {
		mPrefs.edit().putBoolean("obtained", true).apply();
	}

	public void reset() {
		mPrefs.edit().clear().apply();
	}

}
