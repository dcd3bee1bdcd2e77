/*
 * Captures an InvitacionSalida, a warning flag and six callbacks, and replays them into
 * RedInvitationScreens.InvitationDetail whenever it is invoked with a Composer and an Integer.
 * Both branches of the switch make the same call with k1.b_2.L(24577), so the variant does not
 * change what is drawn.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.InvitacionSalida;

import kotlin.jvm.functions.Function0;

public final class InvitacionSalidaDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variante;
    public final InvitacionSalida invitacion;
    public final boolean $mostrarAviso;
    public final kotlin.jvm.functions.Function1 $onConfirmar;
    public final Function0 $onCancelar;
    public final Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onEditar;
    public final kotlin.jvm.functions.Function1 onVerDetalle;
    public final Function0 onVolver;

    /**
     * The ninth argument, i, is not stored; only i2 becomes the variant. The callbacks are passed
     * on in the order they arrive here.
     */
    public InvitacionSalidaDispatcher(InvitacionSalida invitacionSalida, boolean z, kotlin.jvm.functions.Function1 function1, Function0 function0, Function0 function02, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, Function0 function03, int i, int i2) {
        this.variante = i2;
        this.invitacion = invitacionSalida;
        this.$mostrarAviso = z;
        this.$onConfirmar = function1;
        this.$onCancelar = function0;
        this.onDismiss = function02;
        this.onEditar = function12;
        this.onVerDetalle = function13;
        this.onVolver = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and dereferenced, so a null there fails before the
        // screen is drawn.
        switch (this.variante) {
            case 0:
                ((Integer) obj2).getClass();
                RedInvitationScreens.InvitationDetail(this.invitacion, this.$mostrarAviso, this.$onConfirmar, this.$onCancelar, this.onDismiss, this.onEditar, this.onVerDetalle, this.onVolver, (androidx.compose.runtime.Composer) obj, k1.b_2.L(24577));
                break;
            default:
                ((Integer) obj2).getClass();
                RedInvitationScreens.InvitationDetail(this.invitacion, this.$mostrarAviso, this.$onConfirmar, this.$onCancelar, this.onDismiss, this.onEditar, this.onVerDetalle, this.onVolver, (androidx.compose.runtime.Composer) obj, k1.b_2.L(24577));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
