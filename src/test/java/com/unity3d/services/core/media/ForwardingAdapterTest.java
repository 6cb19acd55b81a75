/*
 * Checks that ForwardingAdapter hands each callback to the handler chosen by its constructor
 * arguments, a target plus an int, and returns that handler's result. Drawing is observed through
 * Child, input content through a receive-content listener, and accessibility through a click
 * listener. An int that doesn't fit the target's type throws ClassCastException.
 */
package com.unity3d.services.core.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForwardingAdapterTest {

	private final Context mContext = RuntimeEnvironment.getApplication();

	/** A child that counts how often it is drawn. */
	private static class Child extends View {
		/**
		 * Starts at 0; each parent dispatchDraw that reaches this child adds one.
		 */
		int mDraws = 0;

		Child(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			mDraws++;
		}
	}

	private Child addChild(ViewGroup layout) {
		Child child = new Child(mContext);
		layout.addView(child);
		return child;
	}

	@Test
	public void interpolationAndInputCallbacksReturnWhatTheirHandlersComputed() {
		// Transition's handler returns v unchanged whatever the easing is, so 0.25 gives exactly
		// 0.25 under a zero delta.
		assertEquals(0.25f, new ForwardingAdapter("linear", 0).getInterpolation(0.25f), 0f);

		Uri uri = Uri.parse("content://images/1");
		InputContentInfoCompat info = new InputContentInfoCompat(uri, new ClipDescription("image", new String[] { "image/png" }), null);
		ContentInfo[] received = new ContentInfo[1];
		View view = new View(mContext);
		view.setOnReceiveContentListener(new String[] { "image/*" }, (v, payload) -> {
			received[0] = payload;
			// Returning null means the listener took all the content, which makes onCommitContent
			// report true.
			return null;
		});
		assertTrue(new ForwardingAdapter(view, 0).onCommitContent(info, 0, null));
		assertEquals(uri, received[0].getClip().getItemAt(0).getUri());
		// A view that takes no content leaves it uncommitted.
		assertFalse(new ForwardingAdapter(new View(mContext), 0).onCommitContent(info, 0, null));

		BottomSheetDragHandleView handle = new BottomSheetDragHandleView(mContext);
		boolean[] clicked = new boolean[1];
		handle.setOnClickListener(v -> clicked[0] = true);
		// The drag handle's handler calls performClick, which runs the listener and returns true
		// because a listener is set.
		assertTrue(new ForwardingAdapter(handle, 0).perform(handle, null));
		assertTrue(clicked[0]);
	}

	@Test
	public void runDrawsThroughTheLayoutItsTypeNames() {
		MaskableFrameLayout maskable = new MaskableFrameLayout(mContext);
		Child maskableChild = addChild(maskable);
		// Type 3 pairs with MaskableFrameLayout and 0 with NavigationView. Each handler dispatches
		// drawing to the children once, so mDraws is 1.
		new ForwardingAdapter(maskable, 3).run(new Canvas());
		assertEquals(1, maskableChild.mDraws);

		NavigationView navigation = new NavigationView(mContext);
		Child navigationChild = addChild(navigation);
		new ForwardingAdapter(navigation, 0).run(new Canvas());
		assertEquals(1, navigationChild.mDraws);

		// The handler named by the int casts the target to its own layout type. Swapped pairs, and
		// 1 with a MaskableFrameLayout, therefore throw ClassCastException.
		assertThrows(ClassCastException.class, () -> new ForwardingAdapter(navigation, 3).run(new Canvas()));
		assertThrows(ClassCastException.class, () -> new ForwardingAdapter(maskable, 1).run(new Canvas()));
	}

}
