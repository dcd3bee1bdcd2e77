/*
 * A no-argument action that passes its scope, two nulls, a new CargarBarriosDelCanton for the held
 * model and the number 3 to le.d0_2.A. The variant fixed at construction sets the mode given to
 * CargarBarriosDelCanton: 0 gives 1, and any other value gives 2.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.ModeloDeBarriosDelCanton;

import kotlin.jvm.functions.Function0;

public final class CargarCantonAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope estadoCanton;
    public final ModeloDeBarriosDelCanton modelo;
    public final int variant;

    public CargarCantonAction(kotlinx.coroutines.CoroutineScope coroutineScope, ModeloDeBarriosDelCanton modeloDeBarriosDelCanton, int i) {
        this.variant = i;
        this.estadoCanton = coroutineScope;
        this.modelo = modeloDeBarriosDelCanton;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                le.d0_2.A(this.estadoCanton, null, null, new CargarBarriosDelCanton(this.modelo, null, 1), 3);
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0, such as 1 or 5, takes this branch and uses mode 2.
            default:
                le.d0_2.A(this.estadoCanton, null, null, new CargarBarriosDelCanton(this.modelo, null, 2), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
