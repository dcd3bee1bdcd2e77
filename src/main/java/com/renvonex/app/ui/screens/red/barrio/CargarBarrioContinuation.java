package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedSaberes;

public final class CargarBarrioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int indice;
    public Context contexto;
    public String nombreBarrio;
    public RedSaberes saberes;
    public androidx.compose.runtime.MutableState estado;
    public String nombre;
    public Object resultado;
    public int etiqueta;

    public CargarBarrioContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultado = obj;
        // Stores the result and sets the sign bit of etiqueta, then calls abrirElOficio with this
        // object as its only non-null argument.
        this.etiqueta |= Integer.MIN_VALUE;
        return BarrioSaberesComposables.abrirElOficio(null, null, 0, null, null, null, this);
    }
}
