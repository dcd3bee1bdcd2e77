package com.renvonex.app.viewmodel;

import java.util.List;

/**
 * Suspension frame for withProviderInfo (attachProviders). L$0 and L$1 keep the view model and a list across
 * suspension.
 */
public final class HomeSummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel L$0;
    public List L$1;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HomeSummaryContinuation(HomeViewModel homeViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as resuming attachProviders rather than starting a fresh
        // run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withProviderInfo(null, this);
    }
}
