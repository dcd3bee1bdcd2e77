/*
 * No-argument callback that changes how one Almacen is shown. Id 1 calls desplegar and stores
 * false in $expandedState, and any other id calls plegar and stores true. In both branches the
 * shared CarritoDelMercado.INSTANCE is updated before the state is written.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.CarritoDelMercado;

import kotlin.jvm.functions.Function0;

public final class ToggleAlmacenCallback implements Function0 {
    public final CarritoDelMercado.Almacen $almacen;
    public final androidx.compose.runtime.MutableState $expandedState;
    public final int $id;

    public ToggleAlmacenCallback(CarritoDelMercado.Almacen almacen, androidx.compose.runtime.MutableState expandedState, int id) {
        this.$id = id;
        this.$almacen = almacen;
        this.$expandedState = expandedState;
    }

    public final Object invoke() {
        switch (this.$id) {
            default: {
                CarritoDelMercado.INSTANCE.plegar(this.$almacen);
                this.$expandedState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
        }
        CarritoDelMercado.INSTANCE.desplegar(this.$almacen);
        this.$expandedState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
