/*
 * Holds the suspended state of ProfileServiceScreens.suggestCategory: on resume it records the
 * resumed value, sets the sign bit of resumeFlags and calls suggestCategory again with this frame,
 * passing that call's return value straight back.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileResetContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;

    public ProfileResetContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function to resume this frame.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ProfileServiceScreens.suggestCategory(null, null, null, this);
    }
}
