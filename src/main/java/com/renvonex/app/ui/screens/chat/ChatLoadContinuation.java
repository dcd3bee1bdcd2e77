/*
 * Holds the suspended state of EmbajadorChatSession.updateSubscription. On resume, invokeSuspend
 * stores the result, sets the top bit of label and calls updateSubscription(false, this) again, so
 * the call carries on from this object.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmbajadorChatSession owner;
    public Object result;
    public int label;
    public EmbajadorChatSession delegate;
    public boolean flag;

    public ChatLoadContinuation(EmbajadorChatSession owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.updateSubscription(false, this);
    }
}
