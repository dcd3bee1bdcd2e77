/*
 * Continuation object for RedBarrioKt.loadCalle. It keeps five MutableStates, a step counter and
 * the last result between suspensions of that function.
 */
package com.renvonex.app.ui.screens.red.barrio;

public final class LoadBarrioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState barrioState;
    public androidx.compose.runtime.MutableState paravosState;
    public androidx.compose.runtime.MutableState saberesState;
    public androidx.compose.runtime.MutableState vacioState;
    public androidx.compose.runtime.MutableState hoyState;
    public int step;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Records the resumed value and sets the top bit of labelBits before calling loadCalle
        // again with this object. The other arguments are null and 0, so loadCalle is given no new
        // inputs on this call.
        this.labelBits |= Integer.MIN_VALUE;
        return RedBarrioKt.loadCalle(null, null, null, null, null, null, 0, this);
    }

    public LoadBarrioContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
