package app.tasks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3 ButtonDefaults (readable name of g1.c0_2). */
public final class ButtonDefaultsKt {
    private ButtonDefaultsKt() {}

    /** material3 ButtonDefaults.ContentPadding (as g1.c0_2.a). */
    public static final PaddingValues CONTENT_PADDING = g1.c0_2.a;

    /** material3 ButtonDefaults.buttonColors(containerColor, contentColor), as g1.c0_2.a. */
    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        return g1.c0_2.a(containerColor, contentColor, composer, defaults);
    }
}
