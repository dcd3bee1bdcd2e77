package com.renvonex.app.ui.screens.profile;

/**
 * Suspend state for BlockedUsersKt.loadBlockedProfiles. The label picks the resume point, and the fields carry
 * locals and the last result across suspensions.
 */
public final class LoadBlockedProfilesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState state;

    public Object value;

    public androidx.compose.runtime.MutableState otherState;

    public Object result;

    public int label;

    public LoadBlockedProfilesContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return BlockedUsersKt.loadBlockedProfiles(null, null, null, this);
    }
}
