/*
 * On resume it stores the result and sets label's sign bit. It then reads the current user's id
 * from the Supabase client's auth and re-enters the static TaxDashboardViewModel.refreshSummaries
 * with it.
 */
package com.renvonex.app.viewmodel;

public final class TaxDashboardLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaxDashboardViewModel this$0;

    public TaxDashboardLoadContinuation(TaxDashboardViewModel taxDashboardViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = taxDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The frame keeps no user id: the summaries are the signed-in user's, as the dashboard's load.
        return TaxDashboardViewModel.refreshSummaries(this.this$0,
            io.github.jan.supabase.auth.AuthKt.getAuth(com.renvonex.app.data.SupabaseManagerKt.getSupabaseClient()).currentUserOrNull().getId(), this);
    }
}
