/*
 * Coroutine body that clears a draft sheet selection once the home state no longer holds one.
 * invoke builds a fresh copy through create and runs invokeSuspend at once. invokeSuspend reads
 * the HomeState held in $viewModel and writes null into $selectedSheetDraft only when getCdiHoja()
 * is null. It returns Unit without suspending.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.HomeState;

public final class ClearSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $selectedSheetDraft;
    public final androidx.compose.runtime.MutableState $viewModel;

    public ClearSelectionCoroutine(androidx.compose.runtime.MutableState viewModel, androidx.compose.runtime.MutableState selectedSheetDraft, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$selectedSheetDraft = selectedSheetDraft;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearSelectionCoroutine(this.$viewModel, this.$selectedSheetDraft, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ClearSelectionCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        // $viewModel is a MutableState, so getValue reads its current HomeState; a non-null
        // cdiHoja leaves the draft as it is.
        if (((HomeState) this.$viewModel.getValue()).getCdiHoja() == null) {
            this.$selectedSheetDraft.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
