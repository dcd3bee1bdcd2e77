/*
 * Composable content that gives g1.w_2.v a remembered ResetStateAction over estado as its click
 * callback, and as content a composable lambda wrapping BarrioTituloLambda for the given
 * CambioDeBarrio.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class CambioDeBarrioDialogo implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState estado;
    public final RedBarrios.CambioDeBarrio cambio;

    public CambioDeBarrioDialogo(androidx.compose.runtime.MutableState estado, RedBarrios.CambioDeBarrio cambio) {
        this.estado = estado;
        this.cambio = cambio;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.MutableState state = this.estado;
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
        // The replace group with a fixed key scopes the remembered slot, so the same
        // ResetStateAction instance is reused on each recomposition instead of a new callback each
        // pass.
        composerImpl2.startReplaceGroup(1752786778);
        Object rememberedValue = composerImpl2.rememberedValue();
        // A new ResetStateAction(state, 14) is built only while the slot holds k1.m_2.a, the value
        // the code treats as nothing remembered yet; afterwards the stored one is returned.
        if (rememberedValue == k1.m_2.a) {
            rememberedValue = new ResetStateAction(state, 14);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        Function0 alPulsar = (Function0) rememberedValue;
        composerImpl2.endReplaceGroup();
        // s1.c_2.f takes a fixed key, the composer and BarrioTituloLambda, and its result fills
        // the content slot.
        g1.w_2.v(alPulsar, null, false, null, null, null, s1.c_2.f(1893213951, composerImpl2, new BarrioTituloLambda(this.cambio)), composerImpl2, 805306374, 510);
        return kotlin.Unit.INSTANCE;
    }
}
