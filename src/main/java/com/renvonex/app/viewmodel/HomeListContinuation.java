/*
 * Saves a suspended HomeViewModel.loadServices call, keeping the view model and a list in L$0 and
 * L$1. On resume it re-enters loadServices with null and this frame.
 */
package com.renvonex.app.viewmodel;

import java.util.List;

public final class HomeListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel L$0;
    public List L$1;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HomeListContinuation(HomeViewModel homeViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadServices(null, this);
    }
}
