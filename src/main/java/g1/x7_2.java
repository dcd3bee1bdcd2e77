/*
 * Hands a material3 Scaffold call on to g1_m3.x7_2_a with every argument in its place; its only
 * work is casting the slot parameters from Object to the function types the callee takes.
 */
package g1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 ScaffoldKt (short name g1.x7_2). */
public final class x7_2 {
    /**
     * No instances can be made outside the class.
     */
    private x7_2() {}

    /**
     * material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so their bits must already follow the
        // callee's parameter order; a slot of the wrong function type fails its cast here.
        g1_m3.x7_2_a(modifier, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost, (Function2) floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, (Function3) content, composer, changed, defaults);
    }
}
