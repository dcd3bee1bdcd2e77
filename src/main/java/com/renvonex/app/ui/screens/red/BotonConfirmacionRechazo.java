package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ConfirmacionDeRechazo;

/**
 * Label of the two buttons of the "decir que no" confirmation: kind 0 is the confirm button
 * ("red.invitacion.rechazar.si") and shows confirmacion.si, kind 1 the dismiss button and shows
 * confirmacion.no (as RedInvitationScreens' dialog shows them).
 */
public final class BotonConfirmacionRechazo implements kotlin.jvm.functions.Function3 {
    public final ConfirmacionDeRechazo confirmacion;
    public final int kind;

    public BotonConfirmacionRechazo(ConfirmacionDeRechazo confirmacion, int kind) {
        this.confirmacion = confirmacion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String texto = this.kind == 0 ? this.confirmacion.getSi() : this.confirmacion.getNo();
        g1.ib_2.b(texto, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
