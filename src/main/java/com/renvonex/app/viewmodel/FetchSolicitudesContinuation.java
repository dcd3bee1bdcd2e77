/*
 * Resumes the static HomeViewModel.fetchSolicitudes with two nulls and this frame. It has no outer
 * reference and saves no locals.
 */
package com.renvonex.app.viewmodel;

public final class FetchSolicitudesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public FetchSolicitudesContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchSolicitudes(null, null, this);
    }
}
