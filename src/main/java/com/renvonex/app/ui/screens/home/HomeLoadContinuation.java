/*
 * Continuation for HomeKt.fetchCategorySignal. On resume it stores the result, sets the top bit of
 * label, and calls that function again with null arguments and itself.
 */
package com.renvonex.app.ui.screens.home;

public final class HomeLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeKt.fetchCategorySignal(null, null, this);
    }

    public HomeLoadContinuation(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }
}
