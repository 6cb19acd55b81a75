// Stand-in for a type of the AndroidX libraries that ForwardingAdapter uses (not part of this project): its
// interpolation handler follows a linear curve, whatever easing is named.
package androidx.constraintlayout.core.state;

public class Transition {

	public static float O00ooťO00ooӂť(String easing, float v) {
		return v;
	}

}
