/*
 * Suspend-state holder for BarrioScreensKt.resolveBarrioLink, keeping contexto, navegador, tarjeta
 * and nombre across suspension, with resultado and etiqueta for resumption.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

public final class TarjetaEntradaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context contexto;
    public androidx.navigation.NavController navegador;
    public RedBarrios.TarjetaDeEntrada tarjeta;
    public String nombre;
    public Object resultado;
    public int etiqueta;

    public TarjetaEntradaContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultado = obj;
        // Setting the sign bit of etiqueta before re-entering resolveBarrioLink with only this
        // object marks the call as a resumption.
        this.etiqueta |= Integer.MIN_VALUE;
        return BarrioScreensKt.resolveBarrioLink(null, null, this);
    }
}
