/*
 * Suspension frame for EncargosRepository.marcarEncargo: encargo and name carry values across a
 * suspension, and invokeSuspend stores the resumed result and calls marcarEncargo again with null
 * arguments and this frame.
 */
package com.renvonex.app.ui.components;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncargoContinuation extends ContinuationImpl {
    public Encargo encargo;
    public String name;
    public Object result;
    public int label;
    public final EncargosRepository owner;

    public EncargoContinuation(EncargosRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.marcarEncargo(null, null, this);
    }
}
