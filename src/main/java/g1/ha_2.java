package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 TabKt (short name g1.ha_2). */
public final class ha_2 {
    private ha_2() {}

    /**
     * material3 Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor);
     * icon (bit 5) and interactionSource (bit 8) are always default and left out of the restored call.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(boolean selected, Object onClick, Modifier modifier, boolean enabled, Object text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        g1_m3.ha_2_b(selected, (Function0) onClick, modifier, enabled, (Function2) text, null, selectedContentColor, unselectedContentColor,
                null, composer, changed, defaults | (1 << 5) | (1 << 8));
    }
}
