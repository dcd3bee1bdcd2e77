package q6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** Java hand-on of q6.c0_2.b/.e: the Kotlin object's members can't pass a Composer to a @Composable themselves. */
public final class BotonCalls {
    private BotonCalls() {}

    /** the app's botones.BotonPrincipal(texto, tag, icono, onClick) */
    public static void principal(String texto, String tag, ImageVector icono, Function0 onClick, Composer composer, int changed, int defaults) {
        botones.BotonesKt.BotonPrincipal(texto, tag, icono, onClick, composer, changed, defaults);
    }

    /** the app's botones.BotonSecundario(texto, tag, onClick) */
    public static void secundario(String texto, String tag, Function0 onClick, Composer composer, int changed) {
        botones.BotonesKt.BotonSecundario(texto, tag, onClick, composer, changed);
    }
}
