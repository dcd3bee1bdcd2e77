package g1;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/** material3 TextFieldDefaults (short name g1.r6_2). */
public final class r6_2 {
    private r6_2() {}

    /**
     * material3 TextFieldDefaults.colors(focusedContainerColor, unfocusedContainerColor, (one always default),
     * focusedIndicatorColor, unfocusedIndicatorColor); the restored default mask keeps the library's bit numbers
     * (4, 5, 11, 12) and the call passes no changed int.
     */
    public static TextFieldColors d(long focusedContainerColor, long unfocusedContainerColor, long alwaysDefault,
            long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer, int defaults) {
        int d = ((defaults >>> 4) & 1) | (((defaults >>> 5) & 1) << 1) | (1 << 2)
                | (((defaults >>> 11) & 1) << 3) | (((defaults >>> 12) & 1) << 4);
        return g1_m3.r6_2_d(focusedContainerColor, unfocusedContainerColor, alwaysDefault, focusedIndicatorColor,
                unfocusedIndicatorColor, composer, 0, d);
    }
}
