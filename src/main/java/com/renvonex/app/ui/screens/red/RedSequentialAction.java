/*
 * Combines two zero-argument actions into one that runs first and then second and returns Unit.
 * Both switch cases do the same.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedSequentialAction implements Function0 {
    public final int branch;
    public final Function0 first;
    public final Function0 second;

    public RedSequentialAction(Function0 function0, Function0 function02, int n10) {
        this.branch = n10;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.branch) {
            default: {
                // second runs only after first returns normally; if first throws, second is
                // skipped and the exception propagates.
                this.first.invoke();
                this.second.invoke();
                object = Unit.INSTANCE;
                break;
            }
            case 0: {
                this.first.invoke();
                this.second.invoke();
                object = Unit.INSTANCE;
            }
        }
        return object;
    }
}
