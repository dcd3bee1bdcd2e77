package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** layout RowKt under the restorer's readable name g0.BoxKt2 (the short class g0.q1_2). */
public final class BoxKt2 {
    private BoxKt2() {}

    /** layout RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return q1_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
