/*
 * Holds the suspended state of CarritoRiveLoader.findCarritoForIndex between resumptions. When
 * resumed, it stores the result and re-enters that method, passing itself as the continuation.
 */
package com.renvonex.app.ui.screens.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final CarritoRiveLoader owner;

    public HomeContinuation(CarritoRiveLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        label |= 0x80000000;
        return owner.findCarritoForIndex(0, this);
    }
}
