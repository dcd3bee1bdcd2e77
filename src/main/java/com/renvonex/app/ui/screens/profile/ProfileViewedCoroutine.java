/*
 * A coroutine body run for a shown profile. It may report a profile view, it always starts a load
 * of the profile into six state holders, and it may start a view-count increment. create copies
 * every captured field into a fresh instance bound to the new continuation. invoke builds an
 * instance through create and runs its invokeSuspend with Unit. invokeSuspend has no suspension
 * point of its own; it hands both jobs, with the same scope and 3, to le.d0_2.A and returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.Analytics;
import kotlin.text.StringsKt;

public final class ProfileViewedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * When true, the analytics report and the view increment are both skipped, but the load still
     * runs.
     */
    public final boolean isOwnProfile;
    public final String profileUid;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String viewerUid;
    /**
     * Read as a Number in invokeSuspend: 0 allows the analytics call, while 1 or more blocks it.
     */
    public final androidx.compose.runtime.MutableState refreshCount;
    public final androidx.compose.runtime.MutableState profileState;
    public final androidx.compose.runtime.MutableState itemsState;
    public final androidx.compose.runtime.MutableState reviewsState;
    public final androidx.compose.runtime.MutableState statsState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;

    public ProfileViewedCoroutine(boolean isOwnProfile, String profileUid, kotlinx.coroutines.CoroutineScope scope, String viewerUid, androidx.compose.runtime.MutableState refreshCount, androidx.compose.runtime.MutableState profileState, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState reviewsState, androidx.compose.runtime.MutableState statsState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2's receiver and continuation.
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
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ProfileViewedCoroutine(this.isOwnProfile, this.profileUid, this.scope, this.viewerUid, this.refreshCount, this.profileState, this.itemsState, this.reviewsState, this.statsState, this.loadingState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ProfileViewedCoroutine coroutine = (ProfileViewedCoroutine) this.create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend always returns Unit, so returning unit here gives the caller the same
        // value.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        boolean ownProfile = this.isOwnProfile;
        String uid = this.profileUid;
        // Only the first load of someone else's profile is reported.
        if (!ownProfile && ((Number) this.refreshCount.getValue()).intValue() == 0) {
            Analytics.INSTANCE.profileViewed(uid);
        }
        // Captures uid, read once from profileUid above, and the six state holders. These go with
        // the completion continuation to ProfileLoadCoroutine2Kt.ProfileLoadCoroutine2.
        kotlin.jvm.functions.Function2<Object, Object, Object> profileLoadCoroutine2 = (receiver, completion) -> ProfileLoadCoroutine2Kt.ProfileLoadCoroutine2(uid, this.profileState, this.itemsState, this.reviewsState, this.statsState, this.loadingState, this.errorState, (kotlin.coroutines.Continuation) completion);
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        // Reached for every profile, own or not, whatever refreshCount holds, so each run of this
        // coroutine starts a load.
        le.d0_2.A(coroutineScope, null, null, profileLoadCoroutine2, 3);
        // View counting is skipped for the own profile and whenever isBlank is true for
        // viewerUid. Neither job is awaited here.
        if (!ownProfile && !StringsKt.isBlank(this.viewerUid)) {
            // For example, with isOwnProfile false and a viewerUid of "abc", this call is made;
            // with a viewerUid of only spaces, it is not.
            le.d0_2.A(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, completion) -> IncrementProfileViewsKt.incrementProfileViews(uid, this.viewerUid, (kotlin.coroutines.Continuation) completion), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
