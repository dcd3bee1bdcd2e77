/*
 * No-argument callback acting on a shared RedScreenState. Variant 0 clears isBusy, variant 1 sets
 * it, and any other variant increments the listState counter by one.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class EstadoToggleAction implements Function0 {
    public final int variante;
    public final RedScreenState estado;

    public EstadoToggleAction(RedScreenState redScreenState, int i) {
        this.variante = i;
        this.estado = redScreenState;
    }

    @Override
    public final Object invoke() {
        switch (this.variante) {
            case 0:
                this.estado.isBusy.setValue(Boolean.FALSE);
                break;
            case 1:
                this.estado.isBusy.setValue(Boolean.TRUE);
                break;
            default: {
                androidx.compose.runtime.SnapshotMutableIntStateImpl mutableIntState = this.estado.listState;
                // Reads the current int and writes it back plus one, so a value of 4 becomes 5.
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
