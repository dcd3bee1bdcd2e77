package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for fetchMiPadron on the repository in owner; profileState keeps its value
 * across the suspension.
 */
public final class ProfileStateContinuation extends ContinuationImpl {
    public lf.q_2 profileState;
    public Object result;
    public int resumeFlags;
    public final FiscalProfileRepository owner;

    public ProfileStateContinuation(FiscalProfileRepository scope, ContinuationImpl layout) {
        super(layout);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function to resume this frame.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Resumes through the same repository instance that was passed to the constructor.
        return this.owner.fetchMiPadron(this);
    }
}
