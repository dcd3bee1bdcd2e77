/*
 * Carries fetchProfileNames across a suspension: when the coroutine resumes, invokeSuspend saves
 * the resumed value in result, sets the sign bit of resultFlags, and calls
 * ProfileDealHelpersKt.fetchProfileNames again with null and this continuation.
 */
package com.renvonex.app.ui.screens.profile;

public final class FetchProfileNamesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;

    public FetchProfileNamesContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering the suspend function
        this.resultFlags |= Integer.MIN_VALUE;
        return ProfileDealHelpersKt.fetchProfileNames(null, this);
    }
}
