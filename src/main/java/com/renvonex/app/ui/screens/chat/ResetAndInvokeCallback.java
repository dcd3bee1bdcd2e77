/*
 * Wraps a click that resets a MutableState and passes the stored text to a callback, with the
 * reset value and the order of the two steps chosen by branch.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeCallback implements Function0 {
   public final int branch;
   public final kotlin.jvm.functions.Function1 callback;
   public final String text;
   public final androidx.compose.runtime.MutableState state;



     public ResetAndInvokeCallback(kotlin.jvm.functions.Function1 callback, String text, androidx.compose.runtime.MutableState state, int branch) {
        this.branch = branch;
        this.callback = callback;
        this.text = text;
        this.state = state;
    }

     @Override
     public final Object invoke() {
        // Branch 0 and the default branch reset the state before the callback runs, so the
        // callback already sees false or null. Branch 1 runs the callback first and then resets
        // the state through AuthScreenKt.setBooleanState.
        switch (this.branch) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.text);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.text);
                app.ui.login.AuthScreenKt.setBooleanState(this.state, false);
                return kotlin.Unit.INSTANCE;
            default:
                // The default branch clears the state to null rather than false.
                this.state.setValue(null);
                this.callback.invoke(this.text);
                return kotlin.Unit.INSTANCE;
        }
    }
}
