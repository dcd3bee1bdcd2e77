package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeCallback implements Function0 {
   public final int branch;
   public final pb.j_2 callback;
   public final String text;
   public final k1.c1 state;



     public ResetAndInvokeCallback(pb.j_2 callback, String text, k1.c1 state, int branch) {
        this.branch = branch;
        this.callback = callback;
        this.text = text;
        this.state = state;
    }

     @Override
     public final Object invoke() {
        // The order differs by branch. Branch 0 sets state to false and branch 2 sets it to null
        // before the callback runs, so the callback sees the reset value. Branch 1 runs the
        // callback first, so it sees the old value.
        switch (this.branch) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.text);
                return za.d0_2.a;
            case 1:
                this.callback.invoke(this.text);
                ChatScreenKt.setBooleanState(this.state, false);
                return za.d0_2.a;
            default:
                this.state.setValue(null);
                this.callback.invoke(this.text);
                return za.d0_2.a;
        }
    }
}
