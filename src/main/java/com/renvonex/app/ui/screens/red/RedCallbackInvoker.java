/*
 * Zero-argument callback that runs one action of a single target object, chosen by variant. Each
 * variant assumes its own type for the target.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaFichaDeMano;
import com.renvonex.app.data.ModeloDeLaHojaProponer;
import com.renvonex.app.data.ModeloDeLaManoDelEmbajador;
import com.renvonex.app.data.ModeloDeLaResena;

import kotlin.jvm.functions.Function0;

public final class RedCallbackInvoker implements Function0 {
    public final int variant;
    public final Object target;

    public RedCallbackInvoker(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Variant 0 needs a TarjetaConOcultar and runs its ocultar. Variants 1 and 2 call
        // avisar(null) on the embajador and ficha models. Variant 3 calls decir(null) on
        // ModeloDeLaHojaProponer, and any other value casts the target to ModeloDeLaResena. A
        // target of the wrong type fails with ClassCastException.
        switch (variant) {
            case 0:
                ((TarjetaConOcultar) this.target).ocultar.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ModeloDeLaManoDelEmbajador) this.target).avisar(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((ModeloDeLaFichaDeMano) this.target).avisar(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((ModeloDeLaHojaProponer) this.target).decir(null);
                return kotlin.Unit.INSTANCE;
            default:
                ((ModeloDeLaResena) this.target).decir(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
