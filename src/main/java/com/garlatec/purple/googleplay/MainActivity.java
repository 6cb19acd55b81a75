package com.garlatec.purple.googleplay;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.android.support.Main;
import com.android.unityengine.UnityPIayerNativeActivity;
import com.savegame.SavesRestoringPortable;
import com.garlatec.VuAdHelper;
import com.garlatec.VuAnalyticsHelper;
import com.garlatec.VuAudioHelper;
import com.garlatec.VuBillingHelper;
import com.garlatec.VuCloudTuningHelper;
import com.garlatec.VuCommunityHelper;
import com.garlatec.VuGameServicesHelper;
import com.garlatec.VuSysHelper;

import org.libsdl.app.SDLActivity;

public class MainActivity extends SDLActivity implements LifecycleOwner, AudioManager.OnAudioFocusChangeListener
{
	public static native void nativeOnAudioFocusChange(boolean aGranted);
	public static native void nativeOnBackPressed();
	public static native void nativeSetCmdLine(String aCmdLine);

	///////////////////////////////////////////////////////////////////////////

	private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

	/**
	 * Lifecycle state is driven by hand: each callback below sends its event to the registry after
	 * the matching super call.
	 */
	@Override
	public Lifecycle getLifecycle()
	{
		return lifecycleRegistry;
	}

	@Override
	public void onActivityResult(int aRequestCode, int aResultCode, Intent aData)
	{
		super.onActivityResult(aRequestCode, aResultCode, aData);
		// Every result is also handed to the game services helper, whatever the request code.
		VuGameServicesHelper.getInstance().onActivityResult(aRequestCode, aResultCode, aData);
	}

	@Override
	public void onAudioFocusChange(int aFocusChange)
	{
		Log.i("MainActivity", "onAudioFocusChange() " + aFocusChange);
		// Any change other than a full gain, including transient losses and ducking, reports focus
		// as lost.
		if (aFocusChange == AudioManager.AUDIOFOCUS_GAIN)
			nativeOnAudioFocusChange(true);
		else
			nativeOnAudioFocusChange(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Main.Start(this);
		SavesRestoringPortable.DoSmth(this);
		UnityPIayerNativeActivity.Init(this);
		
		super.onCreate(savedInstanceState);
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			// From API 33 the back gesture is routed here at default priority and forwarded to
			// native code.
			getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, () ->
			{
				nativeOnBackPressed();
			});
		}

		try
		{
			// A missing FMOD library is only logged, so startup goes on without it.
			System.loadLibrary("fmod");
			System.loadLibrary("fmodstudio");
		}
		catch (UnsatisfiedLinkError e)
		{
			Log.e("MainActivity", "Failed to load FMOD libs");
		}

		// system
		VuSysHelper.getInstance().initialize(this);
		VuCommunityHelper.getInstance().initialize(this);
		VuGameServicesHelper.getInstance().initialize(this);
		VuAdHelper.getInstance().initialize(this);
		VuAnalyticsHelper.getInstance().onCreate(this);
		VuCloudTuningHelper.getInstance().initialize(this);
		VuAudioHelper.getInstance().initialize(this);
		VuBillingHelper.getInstance().onCreate(this);

		// Pass command line if specified
		Bundle extras = getIntent().getExtras();
		// CmdLine is forwarded only when the launching intent carries that extra.
		if (extras != null && extras.containsKey("CmdLine"))
			nativeSetCmdLine(extras.getString("CmdLine"));

		// This allows app to render in cutout area in both Landscape and Portrait modes
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

	}

	@Override
	protected void onDestroy()
	{
		// Helpers are torn down before super.onDestroy runs.
		VuBillingHelper.getInstance().onDestroy();
		VuAudioHelper.getInstance().onDestroy();

		super.onDestroy();
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
		VuGameServicesHelper.getInstance().onStart();

		// hide the status bar and navigation bar on the in-game screen
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		{
			// Content is set to draw behind the system bars before they are hidden, so the game
			// fills the screen.
			getWindow().setDecorFitsSystemWindows(false);
			// getInsetsController can return null; the bars then stay visible.
			if (getWindow().getInsetsController() != null)
			{
				getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
				getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
			}
		}
	}

	@Override
	protected void onStop()
	{
		// Game services stop before super.onStop, the reverse of onStart, where they start after
		// super.
		VuGameServicesHelper.getInstance().onStop();
		super.onStop();
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
	}

}
