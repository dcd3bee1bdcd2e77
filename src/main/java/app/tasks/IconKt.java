package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 IconKt (readable name of app.tasks.r4_2 / g1.r4_2). */
public final class IconKt {
    private IconKt() {}

    /** material3 Icon(ImageVector, contentDescription, modifier, tint), as g1.r4_2.b. */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        g1.r4_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
