package com.renvonex.app.viewmodel;

import java.util.Iterator;

/**
 * Suspension frame for sendMessages (notifyParticipants). It keeps four strings and the contents iterator
 * across suspension points.
 */
public final class ChatParticipantsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChatViewModel L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Iterator L$5;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ChatParticipantsContinuation(ChatViewModel chatViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as resuming sendMessages rather than starting a fresh
        // run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessages(null, null, null, null, null, this);
    }
}
