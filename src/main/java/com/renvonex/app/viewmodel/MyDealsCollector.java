/*
 * Reacts to each PostgresAction emitted for one deal by asking MyDealsViewModel.refreshDeal to
 * reload that deal. The view model and deal id are fixed at construction. kind selects a branch,
 * but both branches run the same steps: cast the value, call refreshDeal, then pass suspension
 * through or return Unit.
 */
package com.renvonex.app.viewmodel;

import io.github.jan.supabase.realtime.PostgresAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyDealsCollector implements FlowCollector {
    public final String dealId;
    public final MyDealsViewModel viewModel;
    // Selects between the collectors that share this class.
    public final int kind;

    public MyDealsCollector(MyDealsViewModel viewModel, String dealId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dealId = dealId;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                PostgresAction postgresAction = (PostgresAction) value;
                result = MyDealsViewModel.refreshDeal(this.viewModel, this.dealId, continuation);
                // Returning COROUTINE_SUSPENDED tells the collecting flow that refreshDeal has not
                // finished yet. Any other result from refreshDeal is dropped, and Unit is
                // returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            default:
                PostgresAction postgresAction2 = (PostgresAction) value;
                result = MyDealsViewModel.refreshDeal(this.viewModel, this.dealId, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
