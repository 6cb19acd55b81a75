/*
 * Runs one MainActivity from create to destroy under Robolectric and prints its lifecycle state
 * after start-up and again after teardown, so the app's output can be watched without a device.
 */
package com.garlatec.purple.googleplay;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: runs MainActivity on Robolectric, the host, through its whole lifecycle, with the
 * command line given as -DCmdLine=... handed on as the intent extra CmdLine. Every log line is
 * printed on the console. Run it with: mvn -q test -Dtest=Launcher [-DCmdLine=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void run() {
		// The manifest enables the back callback; Robolectric doesn't read that flag.
		RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		// When the property is unset no extra is added, and the activity gets no command line at
		// all.
		if (System.getProperty("CmdLine") != null)
			intent.putExtra("CmdLine", System.getProperty("CmdLine"));
		System.out.println("Starting MainActivity");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
		// This is the same chain MainActivityTest.start uses, so the first print should show
		// RESUMED and the second DESTROYED.
		controller.create().start().resume().visible();
		System.out.println("MainActivity is " + controller.get().getLifecycle().getCurrentState());
		controller.pause().stop().destroy();
		System.out.println("MainActivity is " + controller.get().getLifecycle().getCurrentState());
	}

}
