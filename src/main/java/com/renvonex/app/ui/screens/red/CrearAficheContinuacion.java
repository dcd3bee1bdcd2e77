/*
 * Resume state for crearAfiche on ImagenCompartir, keeping a Context and a Difundir.Afiche beside
 * the result and label.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import com.renvonex.app.data.Difundir;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CrearAficheContinuacion extends ContinuationImpl {
    public Context contexto;
    public Difundir.Afiche afiche;
    public java.lang.Object result;
    public int label;
    public final ImagenCompartir imagenCompartir;

    public CrearAficheContinuacion(ImagenCompartir imagenCompartir, ContinuationImpl completion) {
        super(completion);
        this.imagenCompartir = imagenCompartir;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        // Saves the resumed value, sets the sign bit of label and re-enters crearAfiche with null
        // arguments and this object as continuation.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return imagenCompartir.crearAfiche(null, null, this);
    }
}
