/*
 * Continuation object for SolicitudProcessViewModel.sendMessage: when a suspension ends,
 * invokeSuspend saves the result, sets the sign bit of label and calls sendMessage again with
 * itself.
 */
package com.renvonex.app.ui.screens.solicitudes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SolicitudProcessStepOneContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SolicitudProcessViewModel this$0;

    public SolicitudProcessStepOneContinuation(SolicitudProcessViewModel solicitudProcessViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = solicitudProcessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin coroutine state machines test this bit to tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessage(null, null, null, this);
    }
}
