/*
 * Zero-argument action that forwards to a one-argument callback with a value chosen by branch.
 * Branch 1 passes Boolean.FALSE, and every other value, including 0 and 2, passes null.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RedCallbackAction implements Function0 {
    public final int branch;
    public final Function1 callback;

    public RedCallbackAction(int n10, Function1 function1) {
        this.branch = n10;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.branch) {
            default: {
                this.callback.invoke(null);
                object = Unit.INSTANCE;
                break;
            }
            case 0: {
                this.callback.invoke(null);
                object = Unit.INSTANCE;
                break;
            }
            case 2: {
                this.callback.invoke(null);
                object = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Only this case sends a non-null value; a callback paired with any other branch
                // receives null.
                Boolean bl3 = Boolean.FALSE;
                Function1 function1 = this.callback;
                function1.invoke(bl3);
                object = Unit.INSTANCE;
            }
        }
        return object;
    }
}
