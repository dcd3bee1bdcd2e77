/*
 * Resume state for obtenerCara on PerfilCache, holding one String in L$0 between suspensions.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManoContinuacion extends ContinuationImpl {
    public java.lang.String L$0;
    public java.lang.Object result;
    public int label;
    public final PerfilCache cache;

    public ManoContinuacion(PerfilCache c, ContinuationImpl continuation) {
        super(continuation);
        this.cache = c;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Saves the resumed value, sets the sign bit of label and calls obtenerCara again with a
        // null argument and this object as continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.obtenerCara(null, this);
    }
}
