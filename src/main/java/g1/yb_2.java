/*
 * Exposes material3's LocalTypography as a static field, read once when the class loads.
 */
package g1;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 TypographyKt (short name g1.yb_2). */
public final class yb_2 {
    /**
     * No instances can be made outside the class.
     */
    private yb_2() {}

    /** material3 LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
