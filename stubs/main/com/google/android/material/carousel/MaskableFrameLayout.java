// Stand-in for a type of the Material Components library that ForwardingAdapter uses (not part of this project): a
// layout whose draw handler draws its children on the canvas.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

	public MaskableFrameLayout(Context context) {
		super(context);
	}

	public static void oOooOęoOooOၑę(MaskableFrameLayout layout, Canvas canvas) {
		layout.dispatchDraw(canvas);
	}

}
