/*
 * Composable content that formats pregunta through RedBarrios.T.INSTANCE.linkPregunta and passes
 * the result to g1.ib_2.b.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class LinkPreguntaTexto implements kotlin.jvm.functions.Function2 {
    public final String pregunta;

    public LinkPreguntaTexto(String pregunta) {
        this.pregunta = pregunta;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skips only when the low two changed bits equal 2 and the composer reports skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The string is rebuilt on every emitting pass rather than remembered.
        g1.ib_2.b(RedBarrios.T.INSTANCE.linkPregunta(this.pregunta), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
