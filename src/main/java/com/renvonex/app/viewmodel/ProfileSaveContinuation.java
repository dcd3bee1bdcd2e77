package com.renvonex.app.viewmodel;

/**
 * Suspension frame for loadReputationStats (saveProfile). L$0 keeps one string across suspension points.
 */
public final class ProfileSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ProfileViewModel this$0;

    public ProfileSaveContinuation(ProfileViewModel profileViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as resuming loadReputationStats rather than starting a fresh run.
        this.label |= Integer.MIN_VALUE;
        // L$0 is the user id the stats are loaded for.
        return ProfileViewModel.loadReputationStats(this.this$0, this.L$0, this);
    }
}
