package com.renvonex.app.ui.screens.profile;

public final class ProfileLoadContinuation extends gb.c_2 {
    public int label;
    public Object result;
    public String token;

    public ProfileLoadContinuation(eb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this object as a resumed continuation when the suspend
        // function is re-entered.
        this.label |= Integer.MIN_VALUE;
        return ProfileServiceScreens.ProfileOpenReferido(null, this);
    }
}
