/*
 * Holds the suspended state of OnvoPaymentScreens.syncOnvoAccount, keeping two MutableState
 * references and a key string across the suspension. On resume it stores the resumed value, sets
 * the sign bit of resumeFlags and calls syncOnvoAccount again with this frame.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileVerifyContinuation extends ContinuationImpl {
    public androidx.compose.runtime.MutableState stateA;
    public androidx.compose.runtime.MutableState stateB;
    public Object result;
    public String key;
    public int resumeFlags;

    public ProfileVerifyContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function to resume this frame.
        this.resumeFlags |= Integer.MIN_VALUE;
        return OnvoPaymentScreens.syncOnvoAccount(null, null, null, this);
    }
}
