/*
 * Holds the suspended state of OnvoPaymentScreens.fetchAppFeePercent. On resume it stores the
 * result, sets the sign bit of label and re-enters the function with this frame and a null first
 * argument.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAppFeePercentContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OnvoPaymentScreens.fetchAppFeePercent(null, this);
    }

    public FetchAppFeePercentContinuation(Continuation completion) {
        super(completion);
    }
}
