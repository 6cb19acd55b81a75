// Stand-in for a type of the AndroidX libraries that ForwardingAdapter uses (not part of this project).
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {

	boolean perform(View view, CommandArguments arguments);

	class CommandArguments {
	}

}
