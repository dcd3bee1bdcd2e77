/*
 * Continuation for HomeKt.fetchMarketSignals that also carries a saved object and a query string.
 * On resume it stores the result, sets the top bit of label, and calls that function again with
 * null arguments and itself.
 */
package com.renvonex.app.ui.screens.home;

public final class HomeRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object saved;
    public String query;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeKt.fetchMarketSignals(null, null, this);
    }

    public HomeRefreshContinuation(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }
}
