/*
 * A two-argument suspend lambda whose body starts a MisSolicitudesLoader for the captured id. It
 * reads none of its four MutableState holders itself; it forwards them unchanged to the loader
 * together with the id.
 */
package com.renvonex.app.ui.screens.profile;

public final class ProfileSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final String id;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState itemsState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadedState;

    public ProfileSaveCoroutine(kotlinx.coroutines.CoroutineScope scope, String id, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadedState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and the continuation that invoke receives.
        super(2, continuation);
        this.scope = scope;
        this.id = id;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.errorState = errorState;
        this.loadedState = loadedState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState errorState = this.errorState;
        androidx.compose.runtime.MutableState loadedState = this.loadedState;
        // Each fresh copy shares the same state objects, so every run feeds the same holders.
        return new ProfileSaveCoroutine(this.scope, this.id, this.loadingState, this.itemsState, errorState, loadedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the copy keeps the captured scope. The body runs
        // with Unit, and invoke returns Unit whatever invokeSuspend returned.
        ProfileSaveCoroutine profileSaveCoroutine = (ProfileSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        profileSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // Passes the captured scope, two nulls, a new MisSolicitudesLoader and 3 to le.d0_2.A,
        // then returns Unit. This body is never handed to anything as a continuation, so it has no
        // suspension point of its own.
        le.d0_2.A(this.scope, null, null, new MisSolicitudesLoader(this.id, this.loadingState, this.itemsState, this.errorState, this.loadedState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
