package com.renvonex.app.ui.screens.profile;

/**
 * Coroutine body that hands a MisSolicitudesLoader, built from the same id and four states, to the
 * stored scope.
 */
public final class ProfileSaveCoroutine extends gb.j_2 implements pb.m_2 {

    public final le.z_2 scope;
    public final String id;
    public final k1.c1 loadingState;
    public final k1.c1 itemsState;
    public final k1.c1 errorState;
    public final k1.c1 loadedState;

    public ProfileSaveCoroutine(le.z_2 scope, String id, k1.c1 loadingState, k1.c1 itemsState, k1.c1 errorState, k1.c1 loadedState, eb.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.id = id;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.errorState = errorState;
        this.loadedState = loadedState;
    }

    /**
     * Copies every captured field into a fresh instance; only the continuation is new.
     */
    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        k1.c1 errorState = this.errorState;
        k1.c1 loadedState = this.loadedState;
        return new ProfileSaveCoroutine(this.scope, this.id, this.loadingState, this.itemsState, errorState, loadedState, continuation);
    }

    /**
     * The result of invokeSuspend is dropped and unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileSaveCoroutine profileSaveCoroutine = (ProfileSaveCoroutine) create((le.z_2) obj, (eb.d_2) obj2);
        za.d0_2 unit = za.d0_2.a;
        profileSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSuspended = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // This body always returns unit and never the suspended marker, so any waiting happens
        // inside the loader.
        le.d0_2.A(this.scope, null, null, new MisSolicitudesLoader(this.id, this.loadingState, this.itemsState, this.errorState, this.loadedState, null), 3);
        return za.d0_2.a;
    }
}
