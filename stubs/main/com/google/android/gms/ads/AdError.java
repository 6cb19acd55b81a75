// Stand-in for the Google Mobile Ads SDK (not part of this project): an error with its message.
package com.google.android.gms.ads;

public class AdError {

	private final String mMessage;

	/**
	 * This stub keeps a message only; the SDK's AdError also carries a code and a domain.
	 */
	public AdError(String message) {
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}

}
