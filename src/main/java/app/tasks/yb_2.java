package app.tasks;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 TypographyKt (short name app.tasks.yb_2; the same class as g1.yb_2). */
public final class yb_2 {
    private yb_2() {}

    /** material3 LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> a = g1.yb_2.a;
}
