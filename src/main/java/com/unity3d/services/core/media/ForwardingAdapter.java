/*
 * One adapter object serves four callback interfaces, and each callback passes the stored target,
 * cast to the type that path expects, to a static method. type matters only in run, where 3
 * selects the MaskableFrameLayout path and any other value the NavigationView path. The target
 * must match the interface the object is used through, or the cast throws ClassCastException when
 * the callback fires.
 */
package com.unity3d.services.core.media;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;

public final class ForwardingAdapter implements Interpolator, InputConnectionCompat.OnCommitContentListener,
		AccessibilityViewCommand, CanvasCompat.CanvasOperation {

	public final int type;
	public final Object target;

	public ForwardingAdapter(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Here target must be a String; it is passed on with the fraction, and that call's result is
	 * returned unchanged.
	 */
	public final float getInterpolation(float fraction) {
		return Transition.O00ooťO00ooӂť((String) this.target, fraction);
	}

	@Override
	public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {

		return InputConnectionCompat.oOooOęoOooOၑę((View) this.target, inputContentInfoCompat, flags, bundle);
	}

	@Override
	public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {

		return BottomSheetDragHandleView.oOooOęoOooOၑę((BottomSheetDragHandleView) this.target, view, commandArguments);
	}

	@Override
	public final void run(Canvas canvas) {
		// Example: type 3 casts target to MaskableFrameLayout, while type 0 or any other value
		// casts it to NavigationView.
		switch (this.type) {
		case 3:
			MaskableFrameLayout.oOooOęoOooOၑę((MaskableFrameLayout) this.target, canvas);
			return;
		default:
			NavigationView.oOooOęoOooOၑę((NavigationView) this.target, canvas);
			return;
		}
	}
}
