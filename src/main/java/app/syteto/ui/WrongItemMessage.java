/*
 * Composable content that, unless Compose may skip it, runs a fixed Spanish phrase through
 * translate and passes the result to ib_2.b with FontWeight.Black.
 */
package app.syteto.ui;

import app.tasks.ib_2;

public final class WrongItemMessage implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1 translate;

    public WrongItemMessage(kotlin.jvm.functions.Function1 translate) {
        this.translate = translate;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when the low two changed bits are 2 and the composer is skipping; otherwise
        // translate is called again at each recomposition.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // translate must return a String, or the cast throws ClassCastException.
            ib_2.b(
                (String) translate.invoke("No es lo que ped\u00ed"),
                null, 0L, 0L, null,
                androidx.compose.ui.text.font.FontWeight.Companion.getBlack(),
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078
            );
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
