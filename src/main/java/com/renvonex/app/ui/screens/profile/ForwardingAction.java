/*
 * Wraps a no-argument callback and adapts its result to what the caller expects, chosen by kind.
 * Kinds 6 and 7 return Boolean.TRUE, and kinds 8 and 9 return the callback's number as a Float
 * held between 0 and 1. Every other kind, including any value past 28 that reaches the default
 * branch, returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    /**
     * Set at construction, kind decides only the return value, since every branch invokes action
     * exactly once.
     */
    public final int kind;
    public final Function0 action;

    public ForwardingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                // The callback's own result is dropped, so the caller gets true whatever the
                // callback returned.
                return Boolean.TRUE;
            case 7:
                this.action.invoke();
                return Boolean.TRUE;
            case 8: {
                // Clamp the supplied value to [0, 1].
                float floatValue = ((Number) this.action.invoke()).floatValue();
                // The callback must return a Number, or the cast above throws ClassCastException.
                // Traced: 1.4 passes this test and becomes 1.0 on the return line, -0.2 becomes
                // 0.0, and 0.5 stays 0.5.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                // NaN fails both comparisons and comes back as NaN, so the clamp does not cover
                // it.
                return floatValue > 1.0f ? 1.0f : floatValue;
            }
            case 9: {
                // Same clamp as kind 8, with the same rule that the callback's result must be a
                // Number.
                float floatValue = ((Number) this.action.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return floatValue > 1.0f ? 1.0f : floatValue;
            }
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
