// Stand-in for the Google Mobile Ads SDK (not part of this project): what one impression earned, in micros of a currency.
package com.google.android.gms.ads;

public class AdValue {

	private final String mCurrencyCode;
	private final long mValueMicros;

	public AdValue(String currencyCode, long valueMicros) {
		mCurrencyCode = currencyCode;
		mValueMicros = valueMicros;
	}

	public String getCurrencyCode() {
		return mCurrencyCode;
	}

	public long getValueMicros() {
		return mValueMicros;
	}

}
