/*
 * No-argument callback that passes a BotonDeFicha's action to a Function1 handler.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.BotonDeFicha;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoberturaAccionLambda implements Function0 {
    public final int $case;
    public final Function1 onAccion;
    public final BotonDeFicha ficha;

    public CoberturaAccionLambda(Function1 function1, BotonDeFicha botonDeFicha, int i) {
        this.$case = i;
        this.onAccion = function1;
        this.ficha = botonDeFicha;
    }

    @Override
    public final java.lang.Object invoke() {
        // Every branch, default included, makes the same call, so any $case value gives the same
        // result; getAccion is read when the callback runs, not when it is built, so the handler
        // gets whatever the button holds at that moment.
        switch ($case) {
            case 0:
                onAccion.invoke(ficha.getAccion());
                return Unit.INSTANCE;
            case 1:
                onAccion.invoke(ficha.getAccion());
                return Unit.INSTANCE;
            case 2:
                onAccion.invoke(ficha.getAccion());
                return Unit.INSTANCE;
            default:
                onAccion.invoke(ficha.getAccion());
                return Unit.INSTANCE;
        }
    }
}
