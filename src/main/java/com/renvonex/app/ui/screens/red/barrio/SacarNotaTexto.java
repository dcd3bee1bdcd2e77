/*
 * Stateless composable content shared through INSTANCE that passes
 * RedChatDelBarrio.T.INSTANCE.sacarNota(30) to g1.ib_2.b.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

public final class SacarNotaTexto implements kotlin.jvm.functions.Function2 {
    public static final SacarNotaTexto INSTANCE = new SacarNotaTexto();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skips only when the low two changed bits equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The argument 30 is fixed here, so every use yields the same string.
        g1.ib_2.b(RedChatDelBarrio.T.INSTANCE.sacarNota(30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
