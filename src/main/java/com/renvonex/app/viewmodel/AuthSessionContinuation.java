/*
 * Keeps AuthViewModel.authenticate's suspended state: a view model reference and a string that the
 * call still needs after suspending, plus label and result. Resuming records the result, flags
 * label, and re-enters authenticate with this frame.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AuthViewModel.authenticate.
public final class AuthSessionContinuation extends ContinuationImpl {
    public AuthViewModel spilledViewModel;
    public String spilledText;
    public int label;
    public Object result;
    public final AuthViewModel viewModel;

    public AuthSessionContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.authenticate(null, this);
    }
}
