/*
 * No-argument callback that hands a stored AccionDeCobertura to a Function1 handler.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.AccionDeCobertura;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoberturaInvocarLambda implements Function0 {
    public final int $case;
    public final Function1 onAccion;
    public final AccionDeCobertura cobertura;

    public CoberturaInvocarLambda(Function1 function1, AccionDeCobertura accionDeCobertura, int i) {
        this.$case = i;
        this.onAccion = function1;
        this.cobertura = accionDeCobertura;
    }

    @Override
    public final java.lang.Object invoke() {
        // Both branches forward the same cobertura object captured at construction, so $case does
        // not change what the handler receives.
        switch ($case) {
            case 0:
                onAccion.invoke(cobertura);
                return Unit.INSTANCE;
            default:
                onAccion.invoke(cobertura);
                return Unit.INSTANCE;
        }
    }
}
