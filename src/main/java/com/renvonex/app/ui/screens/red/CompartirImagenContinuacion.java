/*
 * Resume state for compartirImagen on ImagenCompartir; L$0, L$1 and L$2 hold a Context, a String
 * and a List between suspensions.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompartirImagenContinuacion extends ContinuationImpl {
    public Context L$0;
    public java.lang.String L$1;
    public List L$2;
    public java.lang.Object result;
    public int label;
    public final ImagenCompartir imagenCompartir;

    public CompartirImagenContinuacion(ImagenCompartir imagenCompartir, ContinuationImpl continuation) {
        super(continuation);
        this.imagenCompartir = imagenCompartir;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Records the resumed value, sets the sign bit of label and calls compartirImagen again
        // with five null arguments and this object as continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.imagenCompartir.compartirImagen(null, null, null, null, null, this);
    }
}
