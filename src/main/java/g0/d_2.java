package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** layout composables and modifiers merged into short class g0.d_2 (Spacer, FlowRow, navigationBarsPadding). */
public final class d_2 {
    private d_2() {}

    /** layout Spacer(modifier); the restored calls pass the Composer first and no changed bits */
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** layout Modifier.imePadding() (the review sheet's form, above the keyboard) */
    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /** layout Modifier.navigationBarsPadding() */
    public static Modifier l(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /**
     * layout FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content), the newer parameter order the restored calls use. The
     * foundation-layout in the build (1.7.6) has no itemVerticalAlignment (its rows are top-aligned, the
     * newer parameter's default) and takes an overflow, left at its default: the changed and default
     * bits are moved to the 1.7.6 parameter positions.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        if ((defaults & 0x8) == 0 && itemVerticalAlignment != null
                && !itemVerticalAlignment.equals(Alignment.Companion.getTop())) {
            throw new UnsupportedOperationException("FlowRow itemVerticalAlignment needs foundation-layout 1.8");
        }
        // defaults: modifier, horizontal, vertical keep bits 0-2; maxItems 4 -> 3, maxLines 5 -> 4; overflow (5) default
        int realDefaults = (defaults & 0x7) | ((defaults >> 1) & 0x18) | 0x20;
        // changed: 3 bits a parameter from bit 1; maxItems and maxLines move down one slot, overflow uncertain (0)
        int realChanged = (changed & 0x3FF) | ((changed >> 3) & 0xFC00) | (changed & ~0x7FFFF);
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, null,
                content, composer, realChanged, realDefaults);
    }
}
