package app.tasks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3 ButtonDefaults (short name app.tasks.c0_2; the same class as g1.c0_2). */
public final class c0_2 {
    private c0_2() {}

    /** material3 ButtonDefaults.ContentPadding. */
    public static final PaddingValues a = g1.c0_2.a;

    /**
     * material3 ButtonDefaults.buttonColors(containerColor, contentColor); the restored call passes no changed
     * int and leaves out the two disabled colors (bits 2 and 3, always default).
     */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        return g1.c0_2.a(containerColor, contentColor, composer, defaults);
    }
}
