/*
 * Keeps AuthViewModel.loadOnboardingState's suspended state: three ints, the view model and a
 * string that must survive the suspension, plus label and result. On resume, the result is saved,
 * label gets its sign bit, and loadOnboardingState is re-entered with this frame.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AuthViewModel.loadOnboardingState.
public final class LoadOnboardingStateContinuation extends ContinuationImpl {
    public int spilledIndex;
    public int spilledCount;
    public int spilledState;
    public AuthViewModel spilledViewModel;
    public String spilledText;
    public int label;
    public Object result;
    public final AuthViewModel viewModel;

    public LoadOnboardingStateContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadOnboardingState(null, this);
    }
}
