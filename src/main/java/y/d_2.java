package y;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animation-core AnimateAsStateKt, under its short class name, for calls that pass the Composer by hand. */
public final class d_2 {
    private d_2() {}

    /** animation-core animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener). */
    public static State<Float> b(float targetValue, AnimationSpec<Float> animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, defaults);
    }
}
