package g1;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 ChipKt (short name g1.b1). */
public final class b1 {
    private b1() {}

    /**
     * material3 FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, ...). The restored call keeps
     * ten of the twelve parameters; the last four it passes, and the two left out, are default at every call
     * (bits 6 to 11 always set), so all six are handed on as default. The call passes one changed int (params 0-9).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(boolean selected, Object onClick, Object label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object alwaysDefault6, Object alwaysDefault7, Object alwaysDefault8,
            Object alwaysDefault9, Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, (Function0) onClick, (Function2) label, modifier, enabled, (Function2) leadingIcon,
                null, null, null, null, null, null, composer, changed, 0, defaults | (0x3F << 6));
    }
}
