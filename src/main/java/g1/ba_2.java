/*
 * Java-callable entry to material3 Surface: the static method hands every argument to the Kotlin
 * forwarder ba_2_a in g1_m3, which calls Surface.
 */
package g1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** material3 SurfaceKt (short name g1.ba_2). */
public final class ba_2 {
    private ba_2() {}

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Object content, Composer composer, int changed,
            int defaults) {
        // The untyped content is cast to Function2 here, so a lambda of any other type throws
        // ClassCastException, while both colors travel as packed Color longs.
        g1_m3.ba_2_a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, (Function2) content,
                composer, changed, defaults);
    }
}
