// Stand-in for a type of the Material Components library that ForwardingAdapter uses (not part of this project): a
// drag handle whose accessibility handler clicks it.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetDragHandleView extends ImageView {

	public BottomSheetDragHandleView(Context context) {
		super(context);
	}

	public static boolean oOooOęoOooOၑę(BottomSheetDragHandleView handle, View view, AccessibilityViewCommand.CommandArguments arguments) {
		return handle.performClick();
	}

}
