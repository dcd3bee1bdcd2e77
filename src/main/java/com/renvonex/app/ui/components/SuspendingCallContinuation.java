/*
 * Suspension frame for EncargosRepository.loadEncargos: session carries a MutableStateFlow across
 * a suspension, and invokeSuspend records the resumed result, marks label, then re-enters
 * loadEncargos with this frame as its only argument.
 */
package com.renvonex.app.ui.components;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.MutableStateFlow session;
    public Object result;
    public int label;
    public final EncargosRepository owner;

    public SuspendingCallContinuation(EncargosRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEncargos(this);
    }
}
