package g1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** material3 ButtonDefaults (short name g1.c0_2). */
public final class c0_2 {
    private c0_2() {}

    /** material3 ButtonDefaults.ContentPadding. */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    /**
     * material3 ButtonDefaults.buttonColors(containerColor, contentColor); the restored call passes no changed
     * int and leaves out the two disabled colors (bits 2 and 3, always default).
     */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        return g1_m3.c0_2_a(containerColor, contentColor, composer, 0, defaults & 3);
    }
}
