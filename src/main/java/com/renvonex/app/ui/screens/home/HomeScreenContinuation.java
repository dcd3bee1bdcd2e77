/*
 * Resumes HomeScreenKt.loadFavoriteServices: invokeSuspend stores the result in L$0, sets the top
 * bit of I$0 and re-enters the function with this object and a null first argument.
 */
package com.renvonex.app.ui.screens.home;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link HomeScreenKt#loadFavoriteServices}.
 */
public final class HomeScreenContinuation extends ContinuationImpl {
    public ArrayList L$1;

    public Object L$0;

    public int I$0;

    public HomeScreenContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.I$0 |= Integer.MIN_VALUE;
        return HomeScreenKt.loadFavoriteServices(null, this);
    }
}
