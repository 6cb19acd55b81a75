// Stand-in for SDL's activity (not part of this project): the plain Android activity that the native
// engine's SDL layer would run in.
package org.libsdl.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike SDL's class, which sets up native libraries and a drawing
 * surface.
 */
public class SDLActivity extends Activity {
}
