/*
 * Continuation object for SolicitudProcessViewModel.loadInternal. It has fields that can keep
 * values across suspensions. On resumption it stores the result, sets the sign bit of label and
 * re-enters loadInternal with itself.
 */
package com.renvonex.app.ui.screens.solicitudes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.List;

public final class SolicitudProcessStepTwoContinuation extends ContinuationImpl {
    public SolicitudProcessViewModel L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Serializable L$5;
    public Serializable L$6;
    public List L$7;
    public boolean Z$0;
    public int label;
    public Object result;
    public final SolicitudProcessViewModel this$0;

    public SolicitudProcessStepTwoContinuation(SolicitudProcessViewModel solicitudProcessViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = solicitudProcessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps label's other bits intact; a plain assignment would wipe them.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadInternal(null, null, this);
    }
}
