/*
 * Click handler that answers a request by calling onRespuesta with the stored id and a Boolean
 * chosen by variant.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class ConfirmarRespuestaAction implements Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 onRespuesta;
    public final String id;

    public ConfirmarRespuestaAction(kotlin.jvm.functions.Function2 onRespuesta, String id, int variant) {
        this.variant = variant;
        this.onRespuesta = onRespuesta;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends false, and every other value, for example 1 or 7, sends true. The id is
        // always forwarded with one of the two.
        switch (this.variant) {
            case 0:
                this.onRespuesta.invoke(this.id, Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.onRespuesta.invoke(this.id, Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
