/*
 * Holds what ReviewPromptKt.fetchPendingRating keeps between suspensions: a resume label, the last
 * result and a saved Context.
 */
package com.renvonex.app.ui.screens.reviews;

import android.content.Context;

// Continuation of the suspend function ReviewPromptKt.fetchPendingRating.
public final class ReviewsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Context context;

    public ReviewsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label before re-entering fetchPendingRating marks the call as a
        // resume through this object.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = ReviewPromptKt.fetchPendingRating(null, this);
        return obj2;
    }
}
