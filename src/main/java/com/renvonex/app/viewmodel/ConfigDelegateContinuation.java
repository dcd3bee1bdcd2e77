/*
 * Resume frame for the static LoadSolicitudesCoroutine.fetchSolicitudes. It holds no owning object
 * and no spilled locals, only label and result. invokeSuspend saves the value, flags label, and
 * calls the method again with this frame.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LoadSolicitudesCoroutine.fetchSolicitudes.
public final class ConfigDelegateContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ConfigDelegateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoadSolicitudesCoroutine.fetchSolicitudes(null, null, null, this);
    }
}
