/*
 * Saves a suspended ChatViewModel.loadMessages$renvonex_app call, keeping no locals besides the
 * result and label. It re-enters that method with null for its three other arguments and this
 * frame.
 */
package com.renvonex.app.viewmodel;

public final class ChatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ChatContinuation(ChatViewModel chatViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMessages$renvonex_app(null, null, null, this);
    }
}
