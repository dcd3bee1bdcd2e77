package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.MatchingViewModel;

/**
 * Id 0 fetches matches for $query and id 1 refreshes them; any id other than 1 fetches.
 */
public final class SearchMatchCoroutine extends gb.j_2 implements pb.m_2 {
    public final String $query;
    public final MatchingViewModel $viewModel;
    public final int $id;

    public SearchMatchCoroutine(String query, MatchingViewModel viewModel, eb.d_2 continuation, int id) {
        this.$id = id;
        this.$query = query;
        this.$viewModel = viewModel;
        super(2, continuation);
    }

    /**
     * The copy keeps this instance's id, otherwise a refresh would restart as a fetch.
     */
    public final eb.d_2 create(Object value, eb.d_2 continuation) {
        switch (this.$id) {
            default: {
                return new SearchMatchCoroutine(this.$query, this.$viewModel, continuation, 0);
            }
            case 1:
        }
        return new SearchMatchCoroutine(this.$query, this.$viewModel, continuation, 1);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SearchMatchCoroutine) this.create((le.z_2) scope, (eb.d_2) continuation)).invokeSuspend(za.d0_2.a);
    }

    /**
     * Nothing here suspends, so the body finishes in one call. The view model is called only when
     * C0 returns false for the query.
     */
    public final Object invokeSuspend(Object result) {
        switch (this.$id) {
            default: {
                fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                if (!he.p_2.C0(this.$query)) {
                    MatchingViewModel.fetchMatches(this.$viewModel, this.$query);
                }
                return za.d0_2.a;
            }
            case 1:
        }
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        if (!he.p_2.C0(this.$query)) {
            MatchingViewModel.refreshMatches(this.$viewModel, this.$query);
        }
        return za.d0_2.a;
    }
}
