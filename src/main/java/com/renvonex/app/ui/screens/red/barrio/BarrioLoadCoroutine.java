/*
 * Wraps a coroutine body that captures three mutable states, two strings, a count and a Context.
 * Invoke builds a fresh copy through create for the given scope and continuation, then runs
 * invokeSuspend on that copy.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

public final class BarrioLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState firstState;
    public final String label;
    public final androidx.compose.runtime.MutableState secondState;
    public final String subtitle;
    public final androidx.compose.runtime.MutableState thirdState;
    public final int count;
    public final Context context;

    public BarrioLoadCoroutine(String label, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, String subtitle, int count, Context context, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes, the scope and the continuation.
        super(2, continuation);
        this.label = label;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.subtitle = subtitle;
        this.count = count;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; the copy gets the same state objects and Context, not
        // duplicates, plus the new continuation.
        return new BarrioLoadCoroutine(this.label, this.firstState, this.secondState, this.thirdState, this.subtitle, this.count, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Scope must be a CoroutineScope or the cast throws. The Unit passed to invokeSuspend
        // marks a fresh start, since this body has no earlier suspension to resume.
        return ((BarrioLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result goes to io.sentry.util.b_2.M first. There is no suspension point, so
        // kotlin.Unit.INSTANCE is always returned.
        io.sentry.util.b_2.M(result);
        return kotlin.Unit.INSTANCE;
    }
}
