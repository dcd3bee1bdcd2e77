/*
 * Static forwarders for foundation-layout's Box: one returns the measure policy BoxKt picks for an
 * alignment and a min-constraints flag, the other emits a Box that has only a modifier.
 */
package g0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** layout BoxKt (short class g0.o_2). */
public final class o_2 {
    private o_2() {}

    /** layout BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** layout Box(modifier) (the content-less Box composable) */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // The caller's composer and changed bits pass through unchanged.
        BoxKt.Box(modifier, composer, changed);
    }
}
