/*
 * Saves a suspended GroupChatViewModel.loadMembers call, keeping the view model in L$0. On resume
 * it calls the static loadMembers with the view model, null and this frame.
 */
package com.renvonex.app.viewmodel;

public final class GroupChatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GroupChatViewModel L$0;
    public Object result;
    public int label;
    public final GroupChatViewModel this$0;

    public GroupChatContinuation(GroupChatViewModel groupChatViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = groupChatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return GroupChatViewModel.loadMembers(this.this$0, null, this);
    }
}
