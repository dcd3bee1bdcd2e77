/*
 * Holds the state of a suspended EmbajadorChatSession.fetchEmbajador call; on resume,
 * invokeSuspend stores the result, sets the top bit of label, and calls fetchEmbajador again with
 * this same object.
 */
package com.renvonex.app.ui.screens.chat;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EmbajadorChatSession L$0;
    public int I$0;
    public Object result;
    public int label;
    public final EmbajadorChatSession this$0;

    public SuspendingContinuation(EmbajadorChatSession viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.fetchEmbajador(this);
    }
}
