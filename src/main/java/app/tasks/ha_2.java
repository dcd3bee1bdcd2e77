package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 TabKt (short name app.tasks.ha_2; the same class as g1.ha_2). */
public final class ha_2 {
    private ha_2() {}

    /**
     * material3 Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor);
     * icon (bit 5) and interactionSource (bit 8) are always default and left out of the restored call.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(boolean selected, Object onClick, Modifier modifier, boolean enabled, Object text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        g1.ha_2.b(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor, composer, changed, defaults);
    }
}
