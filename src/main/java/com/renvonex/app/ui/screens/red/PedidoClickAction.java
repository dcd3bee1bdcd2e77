/*
 * Forwards the stored Pedido to one of the confirmation dialog's callbacks. A $caso of 0 calls
 * getAceptar, and any other value calls getRechazar.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.PedidosDeRedEnElInicio;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PedidoClickAction implements Function0 {
    public final int $caso;
    public final DialogoDeConfirmacion vista;
    public final PedidosDeRedEnElInicio.Pedido pedido;

    public PedidoClickAction(DialogoDeConfirmacion cameraPopup, PedidosDeRedEnElInicio.Pedido amigo, int i) {
        this.$caso = i;
        this.vista = cameraPopup;
        this.pedido = amigo;
    }

    @Override
    public final Object invoke() {
        switch (this.$caso) {
            case 0:
                // The pedido captured at construction is passed unchanged, the callback's return
                // value is dropped, and Unit is returned.
                this.vista.getAceptar().invoke(this.pedido);
                break;
            default:
                this.vista.getRechazar().invoke(this.pedido);
                break;
        }
        return Unit.INSTANCE;
    }
}
