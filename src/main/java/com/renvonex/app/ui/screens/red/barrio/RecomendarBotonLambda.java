/*
 * A composable lambda that passes the recommend-button text of the held RedSaberes.OficioDibujado
 * to g1.ib_2.b. It skips to the group end when bits 0–1 of the mask equal 2 and the composer is
 * skipping.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

public final class RecomendarBotonLambda implements kotlin.jvm.functions.Function2 {
    public final RedSaberes.OficioDibujado oficio;

    public RecomendarBotonLambda(RedSaberes.OficioDibujado oficioDibujado) {
        this.oficio = oficioDibujado;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            String botonRecomendar = this.oficio.getBotonRecomendar();
            // A null botonRecomendar is replaced with an empty string, so the call always receives
            // a non-null String.
            g1.ib_2.b(botonRecomendar == null ? "" : botonRecomendar, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
