/*
 * Static forwarder that returns the Column measure policy foundation-layout builds for a vertical
 * arrangement and a horizontal alignment.
 */
package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** layout ColumnKt (short class g0.t_2). */
public final class t_2 {
    private t_2() {}

    /** layout ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // Must run during composition with the caller's composer, and its changed bits reach
        // ColumnKt unchanged.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
