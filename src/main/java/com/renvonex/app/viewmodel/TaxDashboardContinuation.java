/*
 * Saves a suspended TaxDashboardViewModel.load call, keeping the view model and a string. Unlike
 * most frames here, it passes the saved string L$1 back on resume rather than null.
 */
package com.renvonex.app.viewmodel;

public final class TaxDashboardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TaxDashboardViewModel L$0;
    public String L$1;
    public Object result;
    public int label;
    public final TaxDashboardViewModel this$0;

    public TaxDashboardContinuation(TaxDashboardViewModel taxDashboardViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = taxDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // L$1 is the tax id the dashboard is loaded for.
        return TaxDashboardViewModel.load(this.this$0, this.L$1, this);
    }
}
