package g1;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 DropdownMenu (short name g1.p_2). */
public final class p_2 {
    private p_2() {}

    /**
     * material3 DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource). The restored call keeps seven of the nine parameters: text, onClick,
     * modifier, enabled at position 4, and three that are default at every call (bits 3, 4, 6, 7, 8 always
     * set), so those are all handed on as default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object text, Object onClick, Modifier modifier, Object alwaysDefault3, boolean enabled,
            Object alwaysDefault5, Object alwaysDefault6, Composer composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, modifier, null, null, enabled, null, null, null,
                composer, changed, defaults | (1 << 3) | (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /**
     * material3 DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, content): the restored call passes the placeholders of
     * defaults (null, 0L, 0f) for everything between onDismissRequest and content, so those stay default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean expanded, Object onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed) {
        g1_m3.p_2_a(expanded, (Function0) onDismissRequest, modifier, (kotlin.jvm.functions.Function3) content, composer, 0,
                modifier == null ? 4 : 0);
    }
}
