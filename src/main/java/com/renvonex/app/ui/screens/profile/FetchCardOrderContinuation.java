/*
 * Carries the suspended state of OnvoPaymentScreens.fetchCardOrder between resumptions.
 */
package com.renvonex.app.ui.screens.profile;

public final class FetchCardOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState state;
    public Object result;
    public int label;

    public FetchCardOrderContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, then sets the sign bit of label before calling fetchCardOrder
        // again with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return OnvoPaymentScreens.fetchCardOrder(null, this);
    }
}
