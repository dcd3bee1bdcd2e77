/*
 * Carries the suspended state of ProfileServiceScreens.ProfileOpenReferido, holding a token and
 * the last result. invokeSuspend stores the result, marks label as resumed and calls back into
 * that function.
 */
package com.renvonex.app.ui.screens.profile;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public String token;

    public ProfileLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProfileServiceScreens.ProfileOpenReferido(null, this);
    }
}
