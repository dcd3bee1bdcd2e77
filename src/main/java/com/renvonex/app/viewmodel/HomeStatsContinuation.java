/*
 * Saves a suspended HomeViewModel.loadSolicitudes$renvonex_app call, keeping the view model and
 * two lists. That method takes only the continuation, so resuming passes this frame alone.
 */
package com.renvonex.app.viewmodel;

import java.util.List;

public final class HomeStatsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel L$0;
    public List L$1;
    public List L$2;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HomeStatsContinuation(HomeViewModel homeViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSolicitudes$renvonex_app(this);
    }
}
