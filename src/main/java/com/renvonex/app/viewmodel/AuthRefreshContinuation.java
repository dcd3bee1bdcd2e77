/*
 * Holds the suspended state of AuthViewModel.hasStoredSession, namely label and result. On resume,
 * invokeSuspend stores the incoming result, sets the sign bit of label, and calls hasStoredSession
 * again with this same frame.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AuthViewModel.hasStoredSession.
public final class AuthRefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthViewModel viewModel;

    public AuthRefreshContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasStoredSession(this);
    }
}
