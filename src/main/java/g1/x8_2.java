/*
 * Forwards SliderDefaults.colors with a thumb and an active track color to g1_m3.x8_2_d.
 */
package g1;

import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;

/** material3 SliderDefaults (short name g1.x8_2). */
public final class x8_2 {
    private x8_2() {}

    /** material3 SliderDefaults.colors(thumbColor, activeTrackColor). */
    public static SliderColors d(long thumbColor, long activeTrackColor, Composer composer) {
        // Zero is passed as the changed flags, so no argument is marked as known unchanged.
        return g1_m3.x8_2_d(thumbColor, activeTrackColor, composer, 0);
    }
}
