/*
 * Wraps a ModeloDeRecomendarAlCierre and a variant number into a no-argument callback. Invoking it
 * calls ahoraNo on the model when the variant is 0, calls cerrarResultado for any other value, and
 * then returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeRecomendarAlCierre;

import kotlin.jvm.functions.Function0;

public final class CierreDeRecomendacionAction implements Function0 {
    public final int variante;
    public final ModeloDeRecomendarAlCierre modelo;

    public CierreDeRecomendacionAction(ModeloDeRecomendarAlCierre modeloDeRecomendarAlCierre, int i) {
        this.variante = i;
        this.modelo = modeloDeRecomendarAlCierre;
    }

    @Override
    public final Object invoke() {
        switch (this.variante) {
            case 0:
                this.modelo.ahoraNo();
                break;
            case 1:
                this.modelo.cerrarResultado();
                break;
            default:
                this.modelo.cerrarResultado();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
