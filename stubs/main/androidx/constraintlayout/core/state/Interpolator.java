// Stand-in for a type of the AndroidX libraries that ForwardingAdapter uses (not part of this project).
package androidx.constraintlayout.core.state;

public interface Interpolator {
	float getInterpolation(float v);
}
