/*
 * Saves a suspended AuthViewModel.syncLanguage call, keeping one string in L$0. On resume,
 * invokeSuspend stores the result, sets label's sign bit and calls syncLanguage again with this
 * frame.
 */
package com.renvonex.app.viewmodel;

public final class AuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final AuthViewModel this$0;

    public AuthContinuation(AuthViewModel authViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the state number in the lower
        // bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncLanguage(null, this);
    }
}
