package com.renvonex.app.ui.screens.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for fetchMiPadron on the repository in owner; profileState keeps its value
 * across the suspension.
 */
public final class ProfileStateContinuation extends ContinuationImpl {
    // lf.q_2 = kotlinx-serialization-json JsonImpl (package-private): its public supertype Json named
    public kotlinx.serialization.json.Json profileState;
    public Object result;
    public int resumeFlags;
    public final FiscalRepository owner;

    public ProfileStateContinuation(FiscalRepository scope, ContinuationImpl layout) {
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
