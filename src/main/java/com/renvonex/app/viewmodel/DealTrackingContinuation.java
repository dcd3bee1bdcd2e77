/*
 * Saves a suspended DealProcessViewModel.loadTracking call. It keeps the view model, several
 * untyped objects, a list, two Serializable values, a TrabajoEnCurso and an int in I$0. On resume
 * it calls the static loadTracking with this frame as the second argument and null as the third.
 */
package com.renvonex.app.viewmodel;

import com.renvonex.app.data.TrabajoEnCurso;

import java.io.Serializable;
import java.util.List;

public final class DealTrackingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DealProcessViewModel L$0;
    public Object L$1;
    public Object L$2;
    public List L$3;
    public Serializable L$4;
    public Object L$5;
    public Serializable L$6;
    public Object L$7;
    public TrabajoEnCurso L$8;
    public int I$0;
    public Object result;
    public int label;
    public final DealProcessViewModel this$0;

    /**
     * Unlike most frames here, this one accepts any Continuation as its completion, not only a
     * ContinuationImpl.
     */
    public DealTrackingContinuation(DealProcessViewModel dealProcessViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = dealProcessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return DealProcessViewModel.loadTracking(this.this$0, this, null);
    }
}
