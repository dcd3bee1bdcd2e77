package com.renvonex.app.viewmodel;

/**
 * Suspension frame for loadProfile. It saves no locals, only the result and label.
 */
public final class ProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileViewModel this$0;

    public ProfileContinuation(ProfileViewModel profileViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption of loadProfile.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadProfile(this.this$0, null, this);
    }
}
