// Stand-in for a type of the AndroidX libraries that ForwardingAdapter uses (not part of this project): content
// that an input method commits.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoCompat {

	private final Uri mContentUri;
	private final ClipDescription mDescription;
	private final Uri mLinkUri;

	public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
		mContentUri = contentUri;
		mDescription = description;
		mLinkUri = linkUri;
	}

	public Uri getContentUri() {
		return mContentUri;
	}

	public ClipDescription getDescription() {
		return mDescription;
	}

	public Uri getLinkUri() {
		return mLinkUri;
	}

}
