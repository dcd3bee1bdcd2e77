/*
 * Saves a suspended IdentityVerificationViewModel.fetchStatus$renvonex_app call, keeping the view
 * model in L$0. On resume it stores the result, sets label's sign bit and re-enters with null and
 * this frame.
 */
package com.renvonex.app.viewmodel;

public final class IdentityVerificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IdentityVerificationViewModel L$0;
    public Object result;
    public int label;
    public final IdentityVerificationViewModel this$0;

    public IdentityVerificationContinuation(IdentityVerificationViewModel identityVerificationViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = identityVerificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStatus$renvonex_app(null, this);
    }
}
