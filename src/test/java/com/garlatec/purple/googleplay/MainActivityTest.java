/*
 * Starts MainActivity under Robolectric and checks what it wires up: every helper singleton's
 * Activity, the command line, audio focus, the back gesture, window layout, analytics parameters
 * and FMOD's lifetime. Most checks read log messages by tag through logs, which VuAdHelperTest
 * also imports.
 */
package com.garlatec.purple.googleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.media.AudioManager;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import com.garlatec.VuAdHelper;
import com.garlatec.VuAnalyticsHelper;
import com.garlatec.VuAudioHelper;
import com.garlatec.VuBillingHelper;
import com.garlatec.VuCloudTuningHelper;
import com.garlatec.VuCommunityHelper;
import com.garlatec.VuGameServicesHelper;
import com.garlatec.VuSysHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Keeps only each entry's message text, in logging order, so asserts compare plain strings.
	 */
	public static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Builds the activity and drives it to RESUMED; a null intent means no extras at all.
	 */
	private static ActivityController<MainActivity> start(Intent intent) {
		// As the manifest says; Robolectric doesn't read that flag.
		RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
		return Robolectric.buildActivity(MainActivity.class, intent).create().start().resume().visible();
	}

	@Test
	public void startRunsEveryHelperAndHandsTheCmdLineToTheEngine() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("CmdLine", "-level 3");
		ActivityController<MainActivity> controller = start(intent);
		MainActivity activity = controller.get();

		assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
		// Each helper must keep a field named mActivity and a public static getInstance; the
		// simple class name labels a failure.
		for (Class<?> helper : new Class<?>[] { VuSysHelper.class, VuCommunityHelper.class, VuGameServicesHelper.class,
				VuAdHelper.class, VuAnalyticsHelper.class, VuCloudTuningHelper.class, VuAudioHelper.class, VuBillingHelper.class }) {
			Field field = helper.getDeclaredField("mActivity");
			field.setAccessible(true);
			assertSame(helper.getSimpleName(), activity, field.get(helper.getMethod("getInstance").invoke(null)));
		}
		// The extra reaches the engine verbatim and is the engine's only call during start-up.
		assertEquals(List.of("nativeSetCmdLine(-level 3)"), logs("Engine"));

		controller.pause().stop().destroy();
		assertEquals(Lifecycle.State.DESTROYED, activity.getLifecycle().getCurrentState());
		// Only the last FMOD message is checked, so other FMOD calls may come before close().
		assertEquals("close()", logs("FMOD").get(logs("FMOD").size() - 1));
	}

	@Test
	public void startWithoutCmdLineTellsTheEngineNothing() {
		start(null);
		assertEquals(List.of(), logs("Engine"));
	}

	@Test
	public void onlyAFullGainReportsAudioFocus() {
		MainActivity activity = start(null).get();
		activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
		// Only AUDIOFOCUS_GAIN maps to true; both transient losses, ducking or not, report false.
		assertEquals(List.of("nativeOnAudioFocusChange(true)", "nativeOnAudioFocusChange(false)",
				"nativeOnAudioFocusChange(false)"), logs("Engine"));
	}

	@Test
	public void backGestureReachesTheEngine() {
		MainActivity activity = start(null).get();
		// The top callback can be reached only because start set the back-invoked callback flag.
		activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback().onBackInvoked();
		assertEquals(List.of("nativeOnBackPressed()"), logs("Engine"));
	}

	@Test
	public void everyActivityResultReachesGameServices() {
		// 4711 is an arbitrary request code and data is null; the helper's newest message shows
		// that the result arrived.
		start(null).get().onActivityResult(4711, 0, null);
		assertEquals("onActivityResult(4711, 0)", logs("GameServices").get(logs("GameServices").size() - 1));
	}

	@Test
	public void screenDrawsBehindHiddenSystemBarsAndIntoTheCutout() {
		MainActivity activity = start(null).get();
		WindowInsetsController insets = activity.getWindow().getInsetsController();
		assertFalse(activity.getWindow().decorFitsSystemWindows());
		// Masking the requested visible types with the status and navigation bars gives 0 when
		// both are hidden.
		assertEquals(0, insets.getRequestedVisibleTypes() & (WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()));
		assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
				activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
	}

	@Test
	public void analyticsEventCarriesEveryParameter() {
		start(null);
		VuAnalyticsHelper analytics = VuAnalyticsHelper.getInstance();
		analytics.startParams();
		analytics.addFloatParam("f", 1.5f);
		analytics.addInt64Param("l", 4L);
		analytics.addIntParam("i", 3);
		analytics.addStringParam("s", "x");
		analytics.logEvent("level_end");
		// The params were added as f, l, i, s but are expected in key order f, i, l, s.
		assertEquals(List.of("level_end {f=1.5, i=3, l=4, s=x}"), logs("FirebaseAnalytics"));
	}

	@Test
	public void fmodIsInitializedOnCreateAndClosedOnDestroy() {
		ActivityController<MainActivity> controller = start(null);
		// init is logged with the activity's simple class name.
		assertEquals(List.of("init(MainActivity)"), logs("FMOD"));
		controller.pause().stop().destroy();
		assertEquals(List.of("init(MainActivity)", "close()"), logs("FMOD"));
	}

}
