package g1;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;

/** material3 IconButtonDefaults (short name g1.j3_2). */
public final class j3_2 {
    private j3_2() {}

    /**
     * material3 IconButtonDefaults.filledIconButtonColors(containerColor), the other colours at the library's
     * defaults: the colours of the FilledIconButton (g1.w_2.g) beside it; the restored call passes no changed int.
     */
    public static IconButtonColors a(long containerColor, Composer composer) {
        return g1_m3.j3_2_a(containerColor, composer, 0);
    }
}
