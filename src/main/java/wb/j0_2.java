package wb;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation ScrollKt, merged into short class wb.j0_2 (only its scroll members are declared here). */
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

    // material-icons-extended Icons.Outlined.CheckCircle (likely): a thread entry for "\u2705" (DealSections)
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return androidx.compose.material.icons.outlined.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    // material-icons Icons.Filled.Add: the icons of "Agregar hito" and "Agregar foto"
    public static androidx.compose.ui.graphics.vector.ImageVector t() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // material-icons-extended Icons.Filled.CheckBoxOutlineBlank: the terms check while not accepted
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return androidx.compose.material.icons.filled.CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // material-icons Filled.Reply's cached ImageVector (its lazy backing field), built once by the call site
    public static androidx.compose.ui.graphics.vector.ImageVector m;

    /** material-icons Filled.Language's cached ImageVector (its lazy backing field), built once by the call site (settings' "Idioma y traducción") */
    public static androidx.compose.ui.graphics.vector.ImageVector k_2;

    /** ui Modifier.testTag(tag) (TestTagKt), merged into wb.j0_2: the deal paper's confirm buttons ("papel.pago.….confirmar") */
    public static Modifier k(Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
