package com.renvonex.app.viewmodel;

import com.renvonex.app.data.model.Message;

/**
 * Suspension frame for deleteMessage (sendMessage). L$1 and L$2 keep the message and a string across suspension
 * points.
 */
public final class ChatSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChatViewModel L$0;
    public Message L$1;
    public String L$2;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ChatSendContinuation(ChatViewModel chatViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as resuming deleteMessage rather than starting a fresh run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteMessage(null, null, this);
    }
}
