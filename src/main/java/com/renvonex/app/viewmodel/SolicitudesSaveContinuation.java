/*
 * Keeps the state SolicitudesViewModel.saveSolicitudes needs after it suspends: a Serializable
 * value and another object, next to label and result. invokeSuspend records the result, marks
 * label as resumed, and calls saveSolicitudes again with this frame.
 */
package com.renvonex.app.viewmodel;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SolicitudesViewModel.saveSolicitudes.
public final class SolicitudesSaveContinuation extends ContinuationImpl {
    public Serializable spilledValue;
    public Object spilledObject;
    public int label;
    public Object result;
    public final SolicitudesViewModel viewModel;

    public SolicitudesSaveContinuation(SolicitudesViewModel solicitudesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = solicitudesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveSolicitudes(null, null, this);
    }
}
