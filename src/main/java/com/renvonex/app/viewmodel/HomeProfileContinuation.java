/*
 * Saves a suspended HomeViewModel.requestAiExtract call, keeping the view model, a string and a
 * Json instance. On resume it calls the static requestAiExtract with the view model, null and this
 * frame.
 */
package com.renvonex.app.viewmodel;

public final class HomeProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel L$0;
    public String L$1;
    public kotlinx.serialization.json.Json L$2;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HomeProfileContinuation(HomeViewModel homeViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.requestAiExtract(this.this$0, null, this);
    }
}
