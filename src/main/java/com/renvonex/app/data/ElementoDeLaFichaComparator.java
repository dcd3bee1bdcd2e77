package com.renvonex.app.data;

import app.util.RedInicioLambda;

import kotlin.jvm.functions.Function2;

/**
 * Both arguments must be RedInicioLambda, or the casts throw.
 */
public final class ElementoDeLaFichaComparator implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ElementoDeLaFicha.Companion) null).compareByIso((RedInicioLambda) obj, (RedInicioLambda) obj2);
    }
}
