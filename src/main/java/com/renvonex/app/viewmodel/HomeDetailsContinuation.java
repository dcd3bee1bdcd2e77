/*
 * Saves a suspended HomeViewModel.persistCanton$renvonex_app call, keeping the view model and two
 * strings. On resume it re-enters that method with three nulls and this frame.
 */
package com.renvonex.app.viewmodel;

public final class HomeDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HomeDetailsContinuation(HomeViewModel homeViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.persistCanton$renvonex_app(null, null, null, this);
    }
}
