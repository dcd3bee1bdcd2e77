/*
 * On resume, invokeSuspend stores the result and re-enters ChatViewModel.insertMessage with six
 * nulls and this frame. The same method also resumes through ChatLambda, so each frame type must
 * match the branch of insertMessage that created it.
 */
package com.renvonex.app.viewmodel;

/**
 * Suspension frame for insertMessage (updateChat). It keeps its six strings and the first-message flag across suspension
 * points.
 */
public final class ChatUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChatViewModel L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ChatUpdateContinuation(ChatViewModel chatViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the top bit, so the saved state number in the lower
        // bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insertMessage(null, null, null, null, null, null, this);
    }
}
