/*
 * Gives Java callers the remembered spline-based decay spec through one static method.
 */
package x;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/** animation SplineBasedFloatDecayAnimationSpec_androidKt, under its short class name. */
public final class c1 {
    private c1() {}

    /** animation rememberSplineBasedDecay() */
    public static <T> DecayAnimationSpec<T> a(Composer composer) {
        // Passes 0 as the changed flags, meaning no argument state is known.
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
