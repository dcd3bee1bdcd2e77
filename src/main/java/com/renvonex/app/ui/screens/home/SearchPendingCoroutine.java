/*
 * Coroutine body that retries a match lookup when the current search came back with nothing. It
 * reads the MatchingState held in $state and calls retryMatches with $value only if the value is
 * not blank, hasLoaded is true and items is empty. It never suspends and returns Unit. Ids 0 and 1
 * run identical steps, and create keeps the id, so each copy runs the same branch.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.MatchingState;
import com.renvonex.app.viewmodel.MatchingViewModel;
import kotlin.text.StringsKt;

public final class SearchPendingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds a MatchingState; invokeSuspend casts its value, so any other type stored there throws
     * ClassCastException.
     */
    public final androidx.compose.runtime.MutableState $state;
    public final String $value;
    public final MatchingViewModel $viewModel;
    public final int $id;

    public SearchPendingCoroutine(String value, MatchingViewModel viewModel, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.$value = value;
        this.$viewModel = viewModel;
        this.$state = state;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.$id) {
            default: {
                return new SearchPendingCoroutine(this.$value, this.$viewModel, this.$state, continuation, 0);
            }
            case 1:
        }
        return new SearchPendingCoroutine(this.$value, this.$viewModel, this.$state, continuation, 1);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SearchPendingCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        switch (this.$id) {
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                // Retry only once the state has loaded and came back empty
                if (!StringsKt.isBlank(this.$value) && ((MatchingState) this.$state.getValue()).hasLoaded && ((MatchingState) this.$state.getValue()).items.isEmpty()) {
                    // Example: value "pan" with hasLoaded true and no items triggers a retry. The
                    // same value before loading, or with any items present, does nothing, and a
                    // blank value never retries.
                    this.$viewModel.retryMatches(this.$value);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
        }
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        // Same test as the default branch; && stops at the first false, so a blank value never
        // reads the state.
        if (!StringsKt.isBlank(this.$value) && ((MatchingState) this.$state.getValue()).hasLoaded && ((MatchingState) this.$state.getValue()).items.isEmpty()) {
            this.$viewModel.retryMatches(this.$value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
