/*
 * Coroutine body that starts a match lookup for a query when the query is not blank: id 1 calls
 * MatchingViewModel.refreshMatches, and any other id calls fetchMatches. invoke makes a fresh
 * instance through create and runs invokeSuspend straight away. The body never suspends and
 * returns Unit.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.MatchingViewModel;
import kotlin.text.StringsKt;

public final class SearchMatchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $query;
    public final MatchingViewModel $viewModel;
    public final int $id;

    public SearchMatchCoroutine(String query, MatchingViewModel viewModel, kotlin.coroutines.Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.$query = query;
        this.$viewModel = viewModel;
    }

    /**
     * Keeps the same query and view model in the copy. Mapping any id other than 1 to 0 leaves the
     * chosen branch unchanged, since both reach the default branch.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.$id) {
            default: {
                return new SearchMatchCoroutine(this.$query, this.$viewModel, continuation, 0);
            }
            case 1:
        }
        return new SearchMatchCoroutine(this.$query, this.$viewModel, continuation, 1);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SearchMatchCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        switch (this.$id) {
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                // StringsKt.isBlank treats an empty string and whitespace-only text alike, so ""
                // and "  " start no lookup, while "pan" calls fetchMatches.
                if (!StringsKt.isBlank(this.$query)) {
                    MatchingViewModel.fetchMatches(this.$viewModel, this.$query);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
        }
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        if (!StringsKt.isBlank(this.$query)) {
            MatchingViewModel.refreshMatches(this.$viewModel, this.$query);
        }
        return kotlin.Unit.INSTANCE;
    }
}
