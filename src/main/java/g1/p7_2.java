package g1;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Short class g1.p7_2: material3 RadioButton's file class; here only RadioButton (member a). */
public final class p7_2 {
    private p7_2() {}

    /**
     * material3 RadioButton(selected, onClick, modifier, enabled, colors, interactionSource); the restored calls leave
     * out interactionSource (bit 5, always default).
     */
    @SuppressWarnings("unchecked")
    public static void a(boolean selected, Object onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, (Function0<kotlin.Unit>) onClick, modifier, enabled, colors, null, composer,
                changed, defaults | (1 << 5));
    }
}
