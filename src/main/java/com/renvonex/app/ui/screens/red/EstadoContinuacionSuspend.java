/*
 * Continuation for KitScreens.cargarAyuda. When resumed, it stores the incoming result, sets the
 * top bit of estadoContinuacion, and calls cargarAyuda again with null for the first two arguments
 * and itself as the continuation.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.KitDelEmbajador;

public final class EstadoContinuacionSuspend extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState estadoA;
    public androidx.compose.runtime.MutableState estadoB;
    public KitDelEmbajador kit;
    public Object resultado;
    public int estadoContinuacion;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultado = obj;
        // Marks the continuation as resumed
        this.estadoContinuacion |= Integer.MIN_VALUE;
        return KitScreens.cargarAyuda(null, null, this);
    }

    public EstadoContinuacionSuspend(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
