package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.Analytics;

/**
 * Two-argument coroutine body that reports a profile view and hands off the loads. It never
 * returns COROUTINE_SUSPENDED, so it completes in one pass.
 */
public final class ProfileViewedCoroutine extends gb.j_2 implements pb.m_2 {
    public final boolean isOwnProfile;
    public final String profileUid;
    public final le.z_2 scope;
    public final String viewerUid;
    public final k1.c1 refreshCount;
    public final k1.c1 profileState;
    public final k1.c1 itemsState;
    public final k1.c1 reviewsState;
    public final k1.c1 statsState;
    public final k1.c1 loadingState;
    public final k1.c1 errorState;

    public ProfileViewedCoroutine(boolean isOwnProfile, String profileUid, le.z_2 scope, String viewerUid, k1.c1 refreshCount, k1.c1 profileState, k1.c1 itemsState, k1.c1 reviewsState, k1.c1 statsState, k1.c1 loadingState, k1.c1 errorState, eb.d_2 continuation) {
        super(2, continuation);
        this.isOwnProfile = isOwnProfile;
        this.profileUid = profileUid;
        this.scope = scope;
        this.viewerUid = viewerUid;
        this.refreshCount = refreshCount;
        this.profileState = profileState;
        this.itemsState = itemsState;
        this.reviewsState = reviewsState;
        this.statsState = statsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final eb.d_2 create(Object value, eb.d_2 continuation) {
        return new ProfileViewedCoroutine(this.isOwnProfile, this.profileUid, this.scope, this.viewerUid, this.refreshCount, this.profileState, this.itemsState, this.reviewsState, this.statsState, this.loadingState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // A fresh copy is bound to the given continuation and run at once. The result is always
        // Unit, whatever invokeSuspend returns.
        ProfileViewedCoroutine coroutine = (ProfileViewedCoroutine) this.create((le.z_2) receiver, (eb.d_2) continuation);
        za.d0_2 unit = za.d0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        boolean ownProfile = this.isOwnProfile;
        String uid = this.profileUid;
        // Only the first load of someone else's profile is reported.
        if (!ownProfile && ((Number) this.refreshCount.getValue()).intValue() == 0) {
            Analytics.INSTANCE.profileViewed(uid);
        }
        // The profile load is handed to the scope on every call, including for the own profile,
        // and it fills the six state holders.
        ProfileLoadCoroutine2 profileLoadCoroutine2 = new ProfileLoadCoroutine2(uid, this.profileState, this.itemsState, this.reviewsState, this.statsState, this.loadingState, this.errorState, null);
        le.z_2 coroutineScope = this.scope;
        le.d0_2.A(coroutineScope, null, null, profileLoadCoroutine2, 3);
        // View counting is skipped for the own profile and whenever he.p_2.C0 is true for
        // viewerUid. Neither job is awaited here.
        if (!ownProfile && !he.p_2.C0(this.viewerUid)) {
            le.d0_2.A(coroutineScope, null, null, new IncrementProfileViews(uid, this.viewerUid, null), 3);
        }
        return za.d0_2.a;
    }
}
