/*
 * Continuation for a suspending call to RedEstiloKeyB.loadList, with fields for an ArrayList, the
 * resumed result and a label.
 */
package com.renvonex.app.ui.screens.home;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;

    public ScreenContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object p02) {
        // On resume it stores the result and sets the sign bit of label, then calls loadList again
        // with a null first argument and this continuation.
        this.result = p02;
        this.label |= Integer.MIN_VALUE;
        return RedEstiloKeyB.loadList(null, this);
    }
}
