/*
 * Wraps a no-argument call that passes a stored int to a Function1 callback. Branches 0 through 5
 * pass index unchanged, and any other branch passes index plus one.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class IntegerCallback implements Function0 {
   public final int branch;
   public final kotlin.jvm.functions.Function1 callback;
   /**
    * Boxed to Integer when passed, so index 2 arrives as 2 in branches 0 to 5 and as 3 in the
    * default branch.
    */
   public final int index;

  public IntegerCallback(int index, int branch, kotlin.jvm.functions.Function1 callback) {
        this.branch = branch;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 target;
        Integer value;
        switch (this.branch) {
            case 0:
                target = this.callback;
                value = this.index;
                target.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 1:
                target = this.callback;
                value = this.index;
                target.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 2:
                target = this.callback;
                value = this.index;
                target.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 3:
                target = this.callback;
                value = this.index;
                target.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 4:
                target = this.callback;
                value = this.index;
                target.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 5:
                target = this.callback;
                value = this.index;
                target.invoke(value);
                return kotlin.Unit.INSTANCE;
            default:
                target = this.callback;
                // Plain int addition, so an index of Integer.MAX_VALUE wraps to Integer.MIN_VALUE
                // here.
                value = this.index + 1;
                target.invoke(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
