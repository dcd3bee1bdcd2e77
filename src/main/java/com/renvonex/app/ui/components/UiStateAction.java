/*
 * Callbacks over one captured MutableState, with kind choosing a fixed write. Kind 0 only reads,
 * returning the size of the List it holds; kind 25 increments a counter; the rest store a constant
 * true, false, 0, 1 or null, some through ChatScreenKt.setFlag. Kinds without a case, past 28 or
 * negative, store null.
 */
package com.renvonex.app.ui.components;

import androidx.compose.runtime.MutableState;

import com.renvonex.app.ui.screens.chat.ChatScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiStateAction implements Function0 {
    public final int kind;
    /**
     * Its value type must match the kind: a List for kind 0, a Number for kind 25; other kinds
     * overwrite it regardless of type.
     */
    public final MutableState state;

    public UiStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Returns an Integer rather than Unit; a null or non-List value throws.
                return Integer.valueOf(((List) mutableState.getValue()).size());
            case 1:
                mutableState.setValue(true);
                return unit;
            case 2:
                mutableState.setValue(false);
                return unit;
            case 3:
                mutableState.setValue(false);
                return unit;
            case 4:
                mutableState.setValue(true);
                return unit;
            case 5:
                mutableState.setValue(false);
                return unit;
            case 6:
                mutableState.setValue(true);
                return unit;
            case 7:
                // Kinds 7 and 8 store boxed Integers 0 and 1, so this state holds numbers, not
                // flags.
                mutableState.setValue(0);
                return unit;
            case 8:
                mutableState.setValue(1);
                return unit;
            case 9:
                mutableState.setValue(false);
                return unit;
            case 10:
                // These kinds write through the ChatScreenKt helper rather than
                // setValue, so any logic in those helpers applies.
                ChatScreenKt.setFlag(mutableState, false);
                return unit;
            case 11:
                ChatScreenKt.setFlag(mutableState, false);
                return unit;
            case 12:
                // Kinds 12, 13, 14, 16, 17, 21 and the default clear the state to null, so any
                // reader of this state sees null afterwards.
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(false);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(false);
                return unit;
            case 19:
                mutableState.setValue(false);
                return unit;
            case 20:
                mutableState.setValue(false);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(false);
                return unit;
            case 23:
                // The chat screen's second flag setter has the same body as setFlag, the one write
                // the ChatScreenKt facade holds.
                ChatScreenKt.setFlag(mutableState, true);
                return unit;
            case 24:
                ChatScreenKt.setFlag(mutableState, false);
                return unit;
            case 25:
                // A value of 5 becomes 6; null throws NullPointerException, and Integer.MAX_VALUE
                // wraps to Integer.MIN_VALUE.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 26:
                float spacing = ChatScreenKt.defaultSpacing;
                // Sets true directly, unlike kinds 23 and 28 which set true through
                // ChatScreenKt.setFlag.
                mutableState.setValue(true);
                return unit;
            case 27:
                // ChatTopBarContent's menu closes: ChatTopBarContent.kt holds menuExpanded as a plain
                // MutableState, so its setter is this write.
                mutableState.setValue(false);
                return unit;
            case 28:
                // The ChatScreenKt.setFlag kinds are 10, 11 and 24 with false, and 23 and 28 with
                // true.
                ChatScreenKt.setFlag(mutableState, true);
                return unit;
            default:
                float chatSpacing = ChatScreenKt.defaultSpacing;
                mutableState.setValue(null);
                return unit;
        }
    }
}
