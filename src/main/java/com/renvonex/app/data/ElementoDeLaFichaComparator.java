package com.renvonex.app.data;

import kotlin.collections.IndexedValue;

import kotlin.jvm.functions.Function2;

/**
 * Both arguments must be IndexedValue, or the casts throw.
 */
public final class ElementoDeLaFichaComparator implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ElementoDeLaFicha.compareByIso((IndexedValue) obj, (IndexedValue) obj2);
    }
}
