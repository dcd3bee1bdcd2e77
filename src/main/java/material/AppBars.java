package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The restorer's readable name material.AppBars: material3 TopAppBar in the restored form of g1.t_2.b. */
public final class AppBars {
    private AppBars() {}

    /** material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors), as g1.t_2.b. */
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        g1.t_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed,
                defaults);
    }
}
