// Stand-in for the User Messaging Platform consent SDK (not part of this project): update parameters, with nothing set.
package com.google.android.ump;

public class ConsentRequestParameters {

	public static class Builder {
		/**
		 * Unlike the SDK's builder, this one offers no setters.
		 */
		public ConsentRequestParameters build() {
			return new ConsentRequestParameters();
		}
	}

}
