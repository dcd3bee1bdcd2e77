/*
 * A no-argument callback that applies one fixed change to a single Compose state, chosen by
 * variant. The change is one of: setting true, false or null; adding one to a number; flipping a
 * Boolean; or passing true or false to a flag helper in ChatScreenKt or ChatHeaderKt. It keeps no
 * other data, so an instance makes the same kind of change on every call and returns Unit each
 * time.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Each variant applies one fixed update to the held state.
public final class ChatStateSetter implements Function0 {

    /**
     * Values 0 to 28 pick their own case; any other value, negative or above 28, falls to the
     * default, which calls setHeaderFlagLocked with false.
     */
    public final int variant;

    /**
     * What this must hold depends on variant: a Boolean for most cases, a Number for the counting
     * cases, and any nullable type for the cases that clear it.
     */
    public final MutableState state;

    public ChatStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Goes through ChatScreenKt.setFlag rather than writing the state directly, as the
                // Boolean cases further down do.
                ChatScreenKt.setFlag(state, true);
                return unit;
            case 1:
                ChatScreenKt.updateFlag(state, false);
                return unit;
            case 2:
                float spacing = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                float spacing2 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                float spacing3 = ChatScreenKt.defaultSpacing;
                // Counts up from the current value, so 4 becomes 5. A null or non-Number value
                // fails on the cast or unboxing, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            case 5:
                float spacing4 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                float spacing5 = ChatScreenKt.defaultSpacing;
                // Clears the state, so anything reading it afterward has to handle null.
                state.setValue(null);
                return unit;
            case 7:
                float spacing6 = ChatScreenKt.defaultSpacing;
                state.setValue(null);
                return unit;
            case 8:
                float spacing7 = ChatScreenKt.defaultSpacing;
                state.setValue(null);
                return unit;
            case 9:
                float spacing8 = ChatScreenKt.defaultSpacing;
                state.setValue(null);
                return unit;
            case 10:
                float spacing9 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                float spacing10 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                float spacing11 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                float spacing12 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                float spacing13 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                float spacing14 = ChatScreenKt.defaultSpacing;
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                int defaultCount = SinpeReceiptKt.defaultCount;
                // Same increment as variant 4, adding one to the held number.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            case 20:
                int defaultCount2 = SinpeReceiptKt.defaultCount;
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                // Flips the current Boolean, so true becomes false and back again on the next
                // call; the state must already hold a non-null Boolean or the unboxing fails.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 26:
                // Cases 26 to 28 and the default route through ChatHeaderKt helpers: true and
                // false for setHeaderFlag, and true and false for setHeaderFlagLocked.
                ChatHeaderKt.setHeaderFlag(state, true);
                return unit;
            case 27:
                ChatHeaderKt.setHeaderFlag(state, false);
                return unit;
            case 28:
                ChatHeaderKt.setHeaderFlagLocked(state, true);
                return unit;
            default:
                ChatHeaderKt.setHeaderFlagLocked(state, false);
                return unit;
        }
    }
}
