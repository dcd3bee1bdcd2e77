/*
 * Saves a suspended ChatListViewModel.fetchChatRequests call, keeping two untyped locals in L$0
 * and L$1. It re-enters fetchChatRequests with null and this frame.
 */
package com.renvonex.app.viewmodel;

public final class ChatListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ChatListViewModel this$0;

    public ChatListContinuation(ChatListViewModel chatListViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = chatListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchChatRequests(null, this);
    }
}
