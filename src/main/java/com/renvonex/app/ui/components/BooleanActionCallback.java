/*
 * Adapts a two-argument callback into a no-argument one. Invoke always passes null as the first
 * argument and a Boolean chosen by branch as the second: false for branch 0 or 1, and true for any
 * other value.
 */
package com.renvonex.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanActionCallback implements Function0 {
    public final Function2 callback;
    public final int branch;

    public BooleanActionCallback(int n, Function2 function2) {
        this.branch = n;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        // Branches 0 and 1 send the same value. A branch of 2 or -1 reaches default and sends
        // true.
        switch (this.branch) {
            case 0: {
                Boolean bl = false;
                this.callback.invoke((Object)null, (Object)bl);
                break;
            }
            case 1: {
                Boolean bl = false;
                this.callback.invoke((Object)null, (Object)bl);
                break;
            }
            default: {
                Boolean bl = true;
                this.callback.invoke((Object)null, (Object)bl);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
