package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 ProgressIndicatorKt (short name app.tasks.n7_2; the same class as g1.n7_2). */
public final class n7_2 {
    private n7_2() {}

    /** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        g1.n7_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
