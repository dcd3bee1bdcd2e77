package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 IconKt (short name g1.r4_2). */
public final class r4_2 {
    private r4_2() {}

    /** material3 Icon(ImageVector, contentDescription, modifier, tint). */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        g1_m3.r4_2_b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** material3 Icon(Painter, contentDescription, modifier, tint). */
    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        g1_m3.r4_2_bPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** material3 Icon(Painter, contentDescription, modifier, tint) with every argument given (its restart call, no default mask). */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed) {
        g1_m3.r4_2_bPainter(painter, contentDescription, modifier, tint, composer, changed, 0);
    }
}
