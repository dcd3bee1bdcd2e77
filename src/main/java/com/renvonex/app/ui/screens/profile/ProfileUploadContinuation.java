/*
 * Holds the suspended state of ProfileServiceScreens.uploadPortfolioPhoto, with a byte array and a
 * path string kept across the suspension. On resume it stores the resumed value, sets the sign bit
 * of resumeFlags and calls uploadPortfolioPhoto again with this frame.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUploadContinuation extends ContinuationImpl {
    public byte[] data;
    public Object result;
    public int resumeFlags;
    public String path;

    public ProfileUploadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function to resume this frame.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ProfileServiceScreens.uploadPortfolioPhoto(null, null, null, this);
    }
}
