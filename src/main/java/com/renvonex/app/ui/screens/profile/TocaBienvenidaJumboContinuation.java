package com.renvonex.app.ui.screens.profile;

public final class TocaBienvenidaJumboContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public Object result;
    public int label;

    public TocaBienvenidaJumboContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells tocaBienvenidaJumbo this frame is resuming, so it
        // continues from its saved L$ slots.
        this.label |= Integer.MIN_VALUE;
        return OnvoPaymentScreens.tocaBienvenidaJumbo(null, null, this);
    }
}
