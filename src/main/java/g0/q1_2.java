/*
 * Static forwarder that returns the Row measure policy foundation-layout builds for a horizontal
 * arrangement and a vertical alignment.
 */
package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** layout RowKt (short class g0.q1_2). */
public final class q1_2 {
    private q1_2() {}

    /** layout RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // Needs the live composer, and the caller's changed bits are handed on as computed.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
