/*
 * Zero-argument action that writes one value, chosen by variant, into a single MutableState. Many
 * variants share this class, so the state's type must accept whatever the chosen case writes.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.MiZonaEmbajador;

import kotlin.jvm.functions.Function0;

public final class RedStateSetter implements Function0 {
    public final int variant;
    /**
     * Must accept what the chosen case writes: null, a Boolean, the String Copiado, or for case 14
     * a MiZonaEmbajador.Pila.
     */
    public final androidx.compose.runtime.MutableState state;

    public RedStateSetter(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 2, 3, 6, 7, 9, 15, 16, 26, 27 and 28 clear the state to null, and so does any
        // value above 28 or below 0. Cases 1, 4, 12, 17, 20, 21, 22 and 24 set true. Cases 5, 10,
        // 11, 13, 18, 19, 23 and 25 set false.
        switch (this.variant) {
            case 0:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 8:
                // Case 8 is the only case that stores text, and the literal is written as it is.
                this.state.setValue("Copiado");
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Case 14 reads the current Pila twice. It replaces the Pila with volverA(1) when
                // getDistritoDelCanton is non-null and with volverA(0) otherwise. A null state
                // throws NullPointerException, and a value of another type throws
                // ClassCastException.
                mutableState.setValue(((MiZonaEmbajador.Pila) mutableState.getValue()).volverA(((MiZonaEmbajador.Pila) mutableState.getValue()).getDistritoDelCanton() != null ? 1 : 0));
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
