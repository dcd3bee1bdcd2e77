/*
 * Resume frame for HomeViewModel.loadMyProposedSolicitudes. It keeps the view model and a boolean
 * the method still needs after suspending, next to label and result. invokeSuspend records the
 * result, flags label, and calls the method again with this frame.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for HomeViewModel.loadMyProposedSolicitudes.
public final class HomeRefreshContinuation extends ContinuationImpl {
    public HomeViewModel spilledViewModel;
    public int label;
    public Object result;
    public final HomeViewModel viewModel;
    public boolean spilledFlag;

    public HomeRefreshContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadMyProposedSolicitudes(null, false, this);
    }
}
