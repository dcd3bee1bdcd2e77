package m7;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Java hand-on of m7.z1_2.c/.d: the Kotlin object's members can't pass a Composer to a @Composable themselves. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ErrandCalls {
    private ErrandCalls() {}

    /** app.syteto.ui.ErrandScreensKt.priceField(valor, alCambiar, etiqueta, tag) */
    public static void priceField(String valor, Function1 alCambiar, String etiqueta, String tag, Composer composer, int changed, int defaults) {
        app.syteto.ui.ErrandScreensKt.priceField(valor, alCambiar, etiqueta, tag, composer, changed, defaults);
    }

    /** app.syteto.ui.ErrandScreensKt.sectionLabel(rotulo, contenido) */
    public static void sectionLabel(String rotulo, Object contenido, Composer composer, int changed) {
        app.syteto.ui.ErrandScreensKt.sectionLabel(rotulo, (Function2) contenido, composer, changed);
    }
}
