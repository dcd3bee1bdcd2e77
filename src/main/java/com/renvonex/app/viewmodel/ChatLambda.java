/*
 * Saves a suspended ChatViewModel.insertMessage call: the view model, two strings and a q6.c0_2
 * value. On resume it re-enters insertMessage with six nulls and this frame.
 * ChatUpdateContinuation resumes the same method with different saved locals.
 */
package com.renvonex.app.viewmodel;

public final class ChatLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChatViewModel L$0;
    public String L$1;
    public String L$2;
    public q6.c0_2 L$3;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ChatLambda(ChatViewModel chatViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insertMessage(null, null, null, null, null, null, this);
    }
}
