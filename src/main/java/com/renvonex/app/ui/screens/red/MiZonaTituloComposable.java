/*
 * Stateless singleton composable that passes the title from MiZonaEmbajador.T.INSTANCE to
 * g1.ib_2.b, leaving the other arguments at zero or null. ComposableLambdas wraps this instance.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.MiZonaEmbajador;

public final class MiZonaTituloComposable implements kotlin.jvm.functions.Function2 {
    public static final MiZonaTituloComposable instance = new MiZonaTituloComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // When the changed value's low two bits are 2 (for example 6) and the composer is
        // skipping, drawing is skipped; a value such as 3 or 1 always draws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            g1.ib_2.b(MiZonaEmbajador.T.INSTANCE.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
