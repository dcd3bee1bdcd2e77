/*
 * Holds the state of PlaceProfileKt.saveLugar while it is suspended: a Context, three strings and
 * the last result.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

public final class ProfileContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public int label;
    public String name;
    public String value;
    public String extra;
    public Object result;

    public ProfileContextContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry into saveLugar as a resumption of this
        // continuation rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return PlaceProfileKt.saveLugar(null, null, null, null, this);
    }
}
