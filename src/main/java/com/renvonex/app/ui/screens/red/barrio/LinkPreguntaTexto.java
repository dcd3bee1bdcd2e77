package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/**
 * The text is built by linkPregunta from the captured pregunta on every call that draws.
 */
public final class LinkPreguntaTexto implements pb.m_2 {
    public final String pregunta;

    public LinkPreguntaTexto(String pregunta) {
        this.pregunta = pregunta;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) ((k1.n_2) obj);
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        g1.ib_2.b(RedBarrios.T.INSTANCE.linkPregunta(this.pregunta), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (k1.n_2) obj, 0, 0, 262142);
        return za.d0_2.a;
    }
}
