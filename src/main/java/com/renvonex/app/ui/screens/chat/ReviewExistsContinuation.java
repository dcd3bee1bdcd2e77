/*
 * Holds resumption state for the suspending ReviewsSupabaseTransport.existe. It stores the result
 * it is resumed with and calls existe again with itself.
 */
package com.renvonex.app.ui.screens.chat;

public final class ReviewExistsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedId;
    public Object result;
    public int label;
    public final ReviewsSupabaseTransport transport;

    public ReviewExistsContinuation(ReviewsSupabaseTransport reviewsSupabaseTransport, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.transport = reviewsSupabaseTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which existe can test to tell a resumption from a fresh
        // call. The lower bits keep its step.
        this.label |= Integer.MIN_VALUE;
        return this.transport.existe(null, this);
    }
}
