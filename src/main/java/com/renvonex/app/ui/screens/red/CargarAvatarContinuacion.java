/*
 * Holds the state used to resume a cargarBitmap call on an ImagenCompartir: the last result, a
 * label and the owning instance.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CargarAvatarContinuacion extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final ImagenCompartir imagenCompartir;

    public CargarAvatarContinuacion(ImagenCompartir imagenCompartir, ContinuationImpl continuation) {
        super(continuation);
        this.imagenCompartir = imagenCompartir;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Stores the resumed value, sets the sign bit of label and re-enters cargarBitmap with
        // null arguments and this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.imagenCompartir.cargarBitmap(null, null, this);
    }
}
