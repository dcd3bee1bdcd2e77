/*
 * A no-argument callback that updates one MutableState, with the update picked by the kind fixed
 * at construction. Kinds 0 and 2 open a guide sub-screen through
 * ProfileCardComposables.abrirSubPantalla. Kinds 1, 3 and 4 replace the List held in the state
 * with ab.q_2.y0 of it. Every other kind writes a constant: Boolean.TRUE, Boolean.FALSE or null.
 * Each call returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfileResetAction implements Function0 {
    /**
     * Cases 0 to 28 have branches. Any other value, including negatives, goes to the default,
     * which sets TRUE like kind 28.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ProfileResetAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        // The state is kept by reference, so writes reach every reader of the same MutableState.
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Sub-screens are pushed through abrirSubPantalla, not setValue. ProfileFlagAction
                // kind 28 uses the same path for another sub-screen.
                ProfileCardComposables.abrirSubPantalla(mutableState, ProfileGuideSection.Pasos);
                // abrirSubPantalla receives the state itself rather than a new value, so any
                // change to the state comes from that call.
                return unit;
            case 1:
                // The current value must be a List, or the cast throws ClassCastException. The
                // state then receives the list without its last sub-screen (y0 = dropLast(1)).
                mutableState.setValue(ab.q_2.y0((List) mutableState.getValue()));
                return unit;
            case 2:
                // Kind 2 opens the Contador section the same way kind 0 opens Pasos.
                ProfileCardComposables.abrirSubPantalla(mutableState, ProfileGuideSection.Contador);
                return unit;
            case 3:
                // Kinds 3 and 4 repeat kind 1's list step and carry the same List requirement.
                mutableState.setValue(ab.q_2.y0((List) mutableState.getValue()));
                return unit;
            case 4:
                mutableState.setValue(ab.q_2.y0((List) mutableState.getValue()));
                return unit;
            case 5:
                // From kind 5 on, the state must accept a Boolean, or null for kinds 7, 8, 9, 21,
                // 22 and 27.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 7:
                // Kinds 7, 8 and 9 write null, so readers of this state must handle a missing
                // value.
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 14: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                // The default also covers kinds above 28; for example, kind 40 sets TRUE.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
