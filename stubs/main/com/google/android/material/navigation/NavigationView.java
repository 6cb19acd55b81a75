// Stand-in for a type of the Material Components library that ForwardingAdapter uses (not part of this project): a
// layout whose draw handler draws its children on the canvas.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {

	public NavigationView(Context context) {
		super(context);
	}

	public static void oOooOęoOooOၑę(NavigationView layout, Canvas canvas) {
		layout.dispatchDraw(canvas);
	}

}
