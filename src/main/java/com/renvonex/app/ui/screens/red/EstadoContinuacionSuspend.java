package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.KitDelEmbajador;

/**
 * Holds values for KitScreens.cargarAyuda across a suspension point, and is passed back to it on
 * resumption.
 */
public final class EstadoContinuacionSuspend extends gb.c_2 {
    public k1.c1 estadoA;
    public k1.c1 estadoB;
    public KitDelEmbajador kit;
    public Object resultado;
    public int estadoContinuacion;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before cargarAyuda is re-entered with this object.
        this.resultado = obj;
        // Marks the continuation as resumed
        this.estadoContinuacion |= Integer.MIN_VALUE;
        return KitScreens.cargarAyuda(null, null, this);
    }

    public EstadoContinuacionSuspend(eb.d_2 continuation) {
        super(continuation);
    }
}
