package com.renvonex.app.viewmodel;

/**
 * Suspension frame for sendDealMessage (updateDeal). It saves no locals, only the result and label.
 */
public final class DealProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DealProcessViewModel this$0;

    public DealProcessContinuation(DealProcessViewModel dealProcessViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = dealProcessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as resuming sendDealMessage rather than starting a fresh run.
        this.label |= Integer.MIN_VALUE;
        return DealProcessViewModel.sendDealMessage(this.this$0, null, null, null, null, null, this);
    }
}
