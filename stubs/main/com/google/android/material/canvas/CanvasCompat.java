// Stand-in for a type of the Material Components library that ForwardingAdapter uses (not part of this project).
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {

	public interface CanvasOperation {
		void run(Canvas canvas);
	}

}
