/*
 * Resumes ProfileCardComposables.abrirEnlace after a suspension, keeping its Context in L$0 and
 * its current step in label between calls.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

public final class AbrirEnlaceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context L$0;
    public Object result;
    public int label;

    public AbrirEnlaceContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ProfileCardComposables.abrirEnlace(null, this);
    }
}
