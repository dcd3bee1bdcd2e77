package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.MatchingState;
import com.renvonex.app.viewmodel.MatchingViewModel;

/**
 * Both ids run the same check and retry, and create keeps the id on the copy.
 */
public final class SearchPendingCoroutine extends gb.j_2 implements pb.m_2 {
    public final k1.c1 $state;
    public final String $value;
    public final MatchingViewModel $viewModel;
    public final int $id;

    public SearchPendingCoroutine(String value, MatchingViewModel viewModel, k1.c1 state, eb.d_2 continuation, int id) {
        this.$id = id;
        this.$value = value;
        this.$viewModel = viewModel;
        this.$state = state;
        super(2, continuation);
    }

    public final eb.d_2 create(Object value, eb.d_2 continuation) {
        switch (this.$id) {
            default: {
                return new SearchPendingCoroutine(this.$value, this.$viewModel, this.$state, continuation, 0);
            }
            case 1:
        }
        return new SearchPendingCoroutine(this.$value, this.$viewModel, this.$state, continuation, 1);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SearchPendingCoroutine) this.create((le.z_2) scope, (eb.d_2) continuation)).invokeSuspend(za.d0_2.a);
    }

    /**
     * All three conditions must hold, tested in order: C0 false for the value, hasLoaded true,
     * items empty. An unloaded state with no items does not retry, and neither does a loaded state
     * with one or more items. The state value is read once per field.
     */
    public final Object invokeSuspend(Object result) {
        switch (this.$id) {
            default: {
                fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                // Retry only once the state has loaded and came back empty
                if (!he.p_2.C0(this.$value) && ((MatchingState) this.$state.getValue()).hasLoaded && ((MatchingState) this.$state.getValue()).items.isEmpty()) {
                    this.$viewModel.retryMatches(this.$value);
                }
                return za.d0_2.a;
            }
            case 1:
        }
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        // Same test as in the id 0 branch above.
        if (!he.p_2.C0(this.$value) && ((MatchingState) this.$state.getValue()).hasLoaded && ((MatchingState) this.$state.getValue()).items.isEmpty()) {
            this.$viewModel.retryMatches(this.$value);
        }
        return za.d0_2.a;
    }
}
