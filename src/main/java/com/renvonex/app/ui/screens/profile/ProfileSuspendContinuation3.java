package com.renvonex.app.ui.screens.profile;

public final class ProfileSuspendContinuation3 extends gb.c_2 {
    public k1.c1 state;
    public Object result;
    public int label;

    public ProfileSuspendContinuation3(eb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetchCardOrder tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return OnvoPaymentScreens.fetchCardOrder(null, this);
    }
}
