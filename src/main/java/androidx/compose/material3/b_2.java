package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Short class androidx.compose.material3.b_2: material3 Switch's file class (SwitchKt; its b is the private SwitchImpl). */
public final class b_2 {
    private b_2() {}

    /**
     * material3 Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource); the restored
     * call leaves out thumbContent and interactionSource (bits 3 and 6, always default), as g1.p7_2's RadioButton.
     */
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed,
                defaults | (1 << 3) | (1 << 6));
    }
}
