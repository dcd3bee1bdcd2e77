/*
 * Resume frame for the static SolicitudesViewModel.refreshSolicitudes, holding only label and
 * result because nothing else outlives its suspension. Resuming stores the value, flags label, and
 * calls the method again with this frame.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SolicitudesViewModel.refreshSolicitudes.
public final class SolicitudesRefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SolicitudesRefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SolicitudesViewModel.refreshSolicitudes(null, null, this);
    }
}
