/*
 * A no-argument callback that writes to one MutableState, with the write chosen by the kind fixed
 * at construction. Kinds 0 to 24 store a constant: false, true, an empty string, null or
 * AddressLevel.NADA. Kinds 25 to 27 and the default derive the new value from the current one, and
 * kind 28 opens the guide sub-screen through abrirSubPantalla.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.PushPermission;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfileFlagAction implements Function0 {
    /**
     * Cases 0 to 28 each have their own branch. Any other value, negative or above 28, takes the
     * default, which behaves like kind 27.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ProfileFlagAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                // Kind 0 clears the flag first and then asks PushPermission for the FIRST_SERVICE
                // trigger, so the state is already false if that request throws.
                PushPermission.INSTANCE.requestForFirstMeaningfulAction(PushPermission.Trigger.FIRST_SERVICE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Kinds 5 and 6 store AddressLevel.NADA, so their state must hold AddressLevel
                // values.
                mutableState.setValue(AddressLevel.NADA);
                return unit;
            case 6:
                mutableState.setValue(AddressLevel.NADA);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                // Kind 18 clears the state to an empty string, not to null.
                mutableState.setValue("");
                return unit;
            case 19: {
                mutableState.setValue(null);
                return unit;
            }
            case 20:
                mutableState.setValue(null);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25: {
                // Kind 25 flips a Boolean from true to false or false to true; a null value throws
                // NullPointerException on unboxing.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            }
            case 26: {
                // Kind 26 adds one to any Number and stores an Integer, so a Long 4 becomes
                // Integer 5. At Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                return unit;
            }
            case 27:
                // Kind 27 and the default replace a List value with ab.q_2.y0 of it; a value that
                // is not a List throws ClassCastException.
                mutableState.setValue(ab.q_2.y0((List) mutableState.getValue()));
                return unit;
            case 28:
                ProfileCardComposables.abrirSubPantalla(mutableState, ProfileGuideSection.Guia);
                return unit;
            default:
                mutableState.setValue(ab.q_2.y0((List) mutableState.getValue()));
                return unit;
        }
    }
}
