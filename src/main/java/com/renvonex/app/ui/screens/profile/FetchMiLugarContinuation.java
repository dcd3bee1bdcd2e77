/*
 * Holds the suspended state of PlaceProfileKt.fetchMiLugar: on resume it stores the resumed value,
 * sets the sign bit of resumeFlags and calls fetchMiLugar again with this frame, returning
 * whatever that call returns.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchMiLugarContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;

    public FetchMiLugarContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function to resume this frame.
        this.resumeFlags |= Integer.MIN_VALUE;
        return PlaceProfileKt.fetchMiLugar(null, this);
    }
}
