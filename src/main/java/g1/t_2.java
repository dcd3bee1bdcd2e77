package g1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 AppBarKt (short name g1.t_2). */
public final class t_2 {
    private t_2() {}

    /**
     * material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors);
     * scrollBehavior (bit 7) is always default at the restored calls and left out of them.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        g1_m3.t_2_b((Function2) title, modifier, (Function2) navigationIcon, (Function3) actions, expandedHeight, windowInsets, colors, null, composer,
                changed, defaults | (1 << 7));
    }
}
