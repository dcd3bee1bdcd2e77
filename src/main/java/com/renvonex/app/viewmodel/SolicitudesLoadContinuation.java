/*
 * Keeps the suspended state of SolicitudesViewModel.loadSolicitudes$renvonex_app. This is the view
 * model and two objects still needed after it suspends, plus label and result. invokeSuspend saves
 * the resumed value, sets the sign bit of label, and re-enters the method with this frame.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SolicitudesViewModel.loadSolicitudes.
public final class SolicitudesLoadContinuation extends ContinuationImpl {
    public SolicitudesViewModel spilledViewModel;
    public Object spilledObject;
    public Object spilledItem;
    public int label;
    public Object result;
    public final SolicitudesViewModel viewModel;

    public SolicitudesLoadContinuation(SolicitudesViewModel solicitudesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = solicitudesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSolicitudes$renvonex_app(null, this);
    }
}
