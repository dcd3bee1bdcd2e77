/*
 * Continuation state for FiscalRepository.loadServiceProviders. When resumed, it stores the
 * result, sets the top bit of label and calls loadServiceProviders again with itself and null.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;

public final class LoadServiceProvidersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List providers;
    public Object result;
    public int label;
    public final FiscalRepository loader;

    public LoadServiceProvidersContinuation(FiscalRepository loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits that hold the
        // state number.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadServiceProviders(null, this);
    }
}
