/*
 * Wraps one MutableState in a no-argument callback that writes a value chosen by variant and
 * returns Unit. Variants 0, 1 and 3 write null; 4, 5, 6 and 8 write TRUE; 2, 7 and every other
 * number write FALSE.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    public final androidx.compose.runtime.MutableState flag;
    /**
     * Fixed at construction; for example 9 or -1 falls to default and writes FALSE, so only 0, 1,
     * 3, 4, 5, 6 and 8 produce something other than FALSE.
     */
    public final int variant;

    public FlagSetterAction(androidx.compose.runtime.MutableState flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
