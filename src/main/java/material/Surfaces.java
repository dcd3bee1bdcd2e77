package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The restorer's readable name material.Surfaces: material3 SurfaceKt (as g1.ba_2). */
public final class Surfaces {
    private Surfaces() {}

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content), as g1.ba_2.a. */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Object content, Composer composer, int changed,
            int defaults) {
        g1.ba_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }
}
