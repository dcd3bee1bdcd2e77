/*
 * A click callback bound to one Solicitud: running it passes that solicitud to the stored
 * Function1 and returns Unit. Every mode value takes the same path, so the mode has no effect on
 * the result.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.model.Solicitud;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes a solicitud to the callback.
 */
public final class SolicitudClickAction implements Function0 {
    public final int mode;

    public final Function1<Solicitud, Unit> callback;

    public final Solicitud solicitud;

    /**
     * Both fields are fixed at construction, so an instance always reports the same solicitud.
     */
    public SolicitudClickAction(Function1<Solicitud, Unit> callback, Solicitud solicitud, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.solicitud = solicitud;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.solicitud);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.solicitud);
                return Unit.INSTANCE;
        }
    }
}
