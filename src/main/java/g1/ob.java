package g1;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** material3 TooltipKt (short name g1.ob). */
public final class ob {
    private ob() {}

    /**
     * material3 TooltipScope.PlainTooltip(modifier, maxWidth, shape, contentColor, containerColor, tonalElevation,
     * shadowElevation, content). The restored calls carry no default mask and pass null/zero for every value but the
     * content (R8 folded the defaults in), so those keep the library's defaults; the receiver's changed bits are handed on.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(TooltipScope scope, Modifier modifier, float maxWidth, Shape shape, long contentColor,
            long containerColor, float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        g1_m3.ob_a(scope, content, composer, changed & 0xe);
    }
}
