/*
 * Gates an action on a boolean captured at construction and exposes it as a no-argument callback
 * that returns Unit. The flag is final, so any one instance either runs its action on every call
 * or never runs it; the action's own return value is dropped.
 */
package com.renvonex.app.ui.screens.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    // 0: run the action when the condition holds, otherwise: run it when it does not
    public final int variant;
    public final boolean condition;
    public final Function0 action;

    public ConditionalInvoker(boolean condition, Function0 action, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                if (condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
