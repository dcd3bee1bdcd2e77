/*
 * Resume frame for OnvoPaymentScreens.fetchCharges: the delivered value goes into result, the sign
 * bit of label is set, and fetchCharges is re-entered with this frame and null for both other
 * arguments.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChargesContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OnvoPaymentScreens.fetchCharges(null, null, this);
    }

    public FetchChargesContinuation(Continuation completion) {
        super(completion);
    }
}
