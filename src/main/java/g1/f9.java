package g1;

import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 SliderKt (short name g1.f9). */
public final class f9 {
    private f9() {}

    /**
     * material3 Slider(value, onValueChange, modifier, enabled, valueRange, colors, interactionSource). The restored
     * default mask counts the library's nine parameters (steps and onValueChangeFinished at 5 and 6, both left at
     * their defaults here): its modifier, enabled and interactionSource bits are handed on.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(float value, Object onValueChange, Modifier modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange valueRange, SliderColors colors, Object interactionSource,
            Composer composer, int changed, int defaults) {
        int d = (defaults & 4) | (defaults & 8) | ((defaults & 256) != 0 ? 64 : 0);
        g1_m3.f9_b(value, (kotlin.jvm.functions.Function1) onValueChange, modifier, enabled, valueRange, colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, composer, changed & 0x3f, d);
    }
}
