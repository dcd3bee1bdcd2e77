package com.renvonex.app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DealProcessViewModel.rejectDeal (processDeal).
public final class RejectDealContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DealProcessViewModel viewModel;

    public RejectDealContinuation(DealProcessViewModel dealProcessViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dealProcessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells rejectDeal this frame is being resumed, so it keeps this frame
        // rather than allocating another.
        this.label |= Integer.MIN_VALUE;
        // Nulls are placeholders; rejectDeal restores its inputs from this frame.
        return this.viewModel.rejectDeal(null, null, this);
    }
}
