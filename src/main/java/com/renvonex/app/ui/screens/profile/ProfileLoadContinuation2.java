package com.renvonex.app.ui.screens.profile;

/**
 * Suspend state for BlockedUsersKt.load. The label picks the resume point, and the fields carry
 * locals and the last result across suspensions.
 */
public final class ProfileLoadContinuation2 extends gb.c_2 {
    public k1.c1 state;

    public Object value;

    public k1.c1 otherState;

    public Object result;

    public int label;

    public ProfileLoadContinuation2(eb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return BlockedUsersKt.load(null, null, null, this);
    }
}
