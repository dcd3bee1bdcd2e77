/*
 * Stateless composable content lambda, shared through its single static instance, that draws the
 * fixed text "Comentario opcional…" with ib_2.b.
 */
package com.renvonex.app.ui.screens.reviews;

import app.tasks.ib_2;








public final class ComentarioOpcionalLambda implements kotlin.jvm.functions.Function2 {
    public static final ComentarioOpcionalLambda instance = new ComentarioOpcionalLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number)obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
            // The changed argument here is 6, where the similar calls with non-constant text pass
            // 0.
            ib_2.b("Comentario opcional\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            ((androidx.compose.runtime.ComposerImpl)composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
