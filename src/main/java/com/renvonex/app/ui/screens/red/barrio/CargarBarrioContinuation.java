package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedSaberes;

public final class CargarBarrioContinuation extends gb.c_2 {
    public int indice;
    public Context contexto;
    public String nombreBarrio;
    public RedSaberes saberes;
    public k1.c1 estado;
    public String nombre;
    public Object resultado;
    public int etiqueta;

    public CargarBarrioContinuation(eb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultado = obj;
        // Stores the result and sets the sign bit of etiqueta, then calls resolverSaber with this
        // object as its only non-null argument.
        this.etiqueta |= Integer.MIN_VALUE;
        return BarrioSaberesComposables.resolverSaber(null, null, 0, null, null, null, this);
    }
}
