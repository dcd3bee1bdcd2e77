/*
 * Composable content that passes the current String of estado to g1.b7_2.a, with a remembered
 * ValorCampoHandler as the change callback and a PedidoFilaLambda over fila as one composable
 * slot.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedidoFilaTitulo implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState estado;
    public final RedBarrios.FilaDePedido fila;

    public PedidoFilaTitulo(androidx.compose.runtime.MutableState estado, RedBarrios.FilaDePedido fila) {
        this.estado = estado;
        this.fila = fila;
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
        androidx.compose.runtime.MutableState state = this.estado;
        // The cast assumes estado holds a String; reading getValue during composition also ties
        // this content to later writes of that state.
        String valorCampo = (String) state.getValue();
        androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f);
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl2.startReplaceGroup(560416581);
        // The handler is rebuilt only when estado changes or nothing is remembered yet, so
        // repeated recompositions reuse one ValorCampoHandler(state, 0).
        boolean composerImpl3 = composerImpl2.changed(state);
        Object rememberedValue = composerImpl2.rememberedValue();
        if (composerImpl3 || rememberedValue == k1.m_2.a) {
            rememberedValue = new ValorCampoHandler(state, 0);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        kotlin.jvm.functions.Function1 alCambiar = (kotlin.jvm.functions.Function1) rememberedValue;
        composerImpl2.endReplaceGroup();
        // valorCampo and alCambiar go in as the first and second arguments, and both derive from
        // the same estado.
        g1.b7_2.a(valorCampo, alCambiar, fillMaxWidth, false, false, null, s1.c_2.f(2081842967, composerImpl2, new PedidoFilaLambda(this.fila)), null, null, null, null, null, null, null, null, false, 0, 0, null, null, composerImpl2, 1573248, 0, 0, 8388536);
        return kotlin.Unit.INSTANCE;
    }
}
