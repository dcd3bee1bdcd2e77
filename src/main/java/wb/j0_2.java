package wb;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation ScrollKt, merged into short class wb.j0_2 with two icons' cache fields (only these members are declared here). */
public final class j0_2 {
    private j0_2() {}

    /**
     * foundation Modifier.verticalScroll(state) when isVertical, else Modifier.horizontalScroll(state) (enabled,
     * flingBehavior and reverseScrolling at their defaults): the restored calls pass true under Column measure
     * policies and false under Row ones
     */
    public static Modifier O(Modifier modifier, ScrollState state, boolean isVertical) {
        return isVertical
                ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** foundation rememberScrollState() (initial 0) */
    public static ScrollState L(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    // material-icons Filled.Reply's cached ImageVector (its lazy backing field), built once by the call site
    public static androidx.compose.ui.graphics.vector.ImageVector m;

    /** material-icons Filled.Language's cached ImageVector (its lazy backing field), built once by the call site (settings' "Idioma y traducción") */
    public static androidx.compose.ui.graphics.vector.ImageVector k_2;
}
