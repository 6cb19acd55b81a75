// Stand-in for a type of the AndroidX libraries that ForwardingAdapter uses (not part of this project): its
// handler hands committed content to the view, and reports whether the view took all of it.
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public class InputConnectionCompat {

	public interface OnCommitContentListener {
		boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
	}

	/**
	 * This stub ignores flags; AndroidX first requests read permission when the grant flag is set.
	 */
	public static boolean oOooOęoOooOၑę(View view, InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
		ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
		ContentInfo payload = new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD)
				.setLinkUri(inputContentInfo.getLinkUri()).setExtras(opts).build();
		return view.performReceiveContent(payload) == null;
	}

}
