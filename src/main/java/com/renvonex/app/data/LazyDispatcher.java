/*
 * Defers one call on a stored holder until invoke. Kind 0 passes it to
 * ModeloDeLosTruequesDelPerfil.marcarReleerAlCerrar, and other kinds pass it to PaquetesRive as a
 * string.
 */
package com.renvonex.app.data;

import kotlin.jvm.functions.Function0;

public final class LazyDispatcher implements Function0 {
    public final int kind;
    public final Object holder;

    public LazyDispatcher(Object obj, int i) {
        this.kind = i;
        this.holder = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ModeloDeLosTruequesDelPerfil.marcarReleerAlCerrar((ModeloDeLosTruequesDelPerfil) this.holder);
            default:
                return PaquetesRive.paqueteParaArtboard((String) this.holder);
        }
    }
}
