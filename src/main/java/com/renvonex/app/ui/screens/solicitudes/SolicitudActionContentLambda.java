/*
 * Repeats a SolicitudComponents.renovarSolicitud call with the stored solicitud, dismiss callback,
 * modifier and flags whenever it is invoked with a composer. Both modes make the same call.
 */
package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.data.model.Solicitud;

import kotlin.jvm.functions.Function0;

public final class SolicitudActionContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Solicitud solicitud;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Sent with bit 0 forced on and then passed through k1.b_2.L.
     */
    public final int changedFlags;
    /**
     * Sent unchanged, so defaults the caller asked for are applied again on each replay.
     */
    public final int defaultFlags;

    /**
     * Arguments arrive as solicitud, callback, modifier, changed flags and default flags, with the
     * mode last.
     */
    public SolicitudActionContentLambda(Solicitud solicitud, Function0 function0, androidx.compose.ui.Modifier modifier2, int i, int i2, int i3) {
        this.mode = i3;
        this.solicitud = solicitud;
        this.onDismiss = function0;
        this.modifier = modifier2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iUpdateChangedFlags = k1.b_2.L(this.changedFlags | 1);
                SolicitudComponents.renovarSolicitud(this.solicitud, this.onDismiss, this.modifier, composer, iUpdateChangedFlags, this.defaultFlags);
                // Uses break rather than return, so both branches reach the shared Unit return
                // below.
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iUpdateChangedFlags2 = k1.b_2.L(this.changedFlags | 1);
                SolicitudComponents.renovarSolicitud(this.solicitud, this.onDismiss, this.modifier, composer2, iUpdateChangedFlags2, this.defaultFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
