/*
 * Forwards FlowRow calls to d_2.b unchanged, which remaps them onto the foundation-layout 1.7.6
 * FlowRow.
 */
package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** layout composables under the restorer's readable name g0.ComposeLayouts (the short class g0.d_2). */
public final class ComposeLayouts {
    /**
     * Private, so the class only serves as a holder for the static forwarder.
     */
    private ComposeLayouts() {}

    /** layout FlowRow: see d_2.b */
    @SuppressWarnings("rawtypes")
    public static void b(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        // Changed and default bits pass as given; d_2.b throws UnsupportedOperationException for a
        // non-default itemVerticalAlignment other than top.
        d_2.b(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
                maxLines, content, composer, changed, defaults);
    }
}
