/*
 * Zero-argument factory that returns the result of one of six parameterless calls chosen by kind,
 * making the call afresh on every invoke.
 */
package com.renvonex.app.data;

import kotlin.jvm.functions.Function0;

public final class FactoryDispatcher implements Function0 {
    public final int kind;

    public FactoryDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 4 calls createSupabaseClient on each invocation. Kinds 5 and up, or negatives,
        // return TurnoDelTrato.currentState().
        switch (this.kind) {
            case 0:
                return CalificacionConFotos.newUuid();
            case 1:
                return ChipsDelOficio.buildPorOficio();
            case 2:
                return LlamadasDeLasManos.crear();
            case 3:
                return ((ModeloDeEmpujones.Llamadas.Companion) null).fechaDeHoy();
            case 4:
                return SupabaseManagerKt.createSupabaseClient();
            default:
                return TurnoDelTrato.currentState();
        }
    }
}
