/*
 * One Function0 class that handles many different clicks, chosen by $classId. Each id writes a
 * fixed value into the shared MutableState, or, for id 25, reads it and fires a trigger. The
 * value's type depends on the id: null, BarrioHojaEstado, BarrioMenuEstado or a Boolean. Anyone
 * who reads the state must expect the type that the ids used with it write.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

public final class ClassifierRequestBuilder implements Function0 {
    /**
     * Set once in the constructor and picks the branch on every invoke. Any id not listed below
     * falls into default.
     */
    public final int $classId;
    public final androidx.compose.runtime.MutableState $state;

    public ClassifierRequestBuilder(androidx.compose.runtime.MutableState mutableState, int i) {
        this.$classId = i;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Taken once per call so that ids 21, 22 and 24 write the same singleton.
        BarrioMenuEstado menuEstado = BarrioMenuEstado.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$classId) {
            case 0:
                // Ids 0–14, 16–19 and 23 do only this: they clear the state to null, which closes
                // whatever it was holding.
                this.$state.setValue(null);
                return unit;
            case 1:
                this.$state.setValue(null);
                return unit;
            case 2:
                this.$state.setValue(null);
                return unit;
            case 3:
                this.$state.setValue(null);
                return unit;
            case 4:
                this.$state.setValue(null);
                return unit;
            case 5:
                this.$state.setValue(null);
                return unit;
            case 6:
                this.$state.setValue(null);
                return unit;
            case 7:
                this.$state.setValue(null);
                return unit;
            case 8:
                this.$state.setValue(null);
                return unit;
            case 9:
                this.$state.setValue(null);
                return unit;
            case 10:
                this.$state.setValue(null);
                return unit;
            case 11:
                this.$state.setValue(null);
                return unit;
            case 12:
                this.$state.setValue(null);
                return unit;
            case 13:
                this.$state.setValue(null);
                return unit;
            case 14:
                this.$state.setValue(null);
                return unit;
            case 15:
                // Only id 15 stores BarrioHojaEstado. For example, a holder built with 15 makes
                // the state non-null so that the barrio sheet state can be observed.
                this.$state.setValue(BarrioHojaEstado.INSTANCE);
                return unit;
            case 16:
                this.$state.setValue(null);
                return unit;
            case 17:
                this.$state.setValue(null);
                return unit;
            case 18:
                this.$state.setValue(null);
                return unit;
            case 19:
                this.$state.setValue(null);
                return unit;
            case 20: {
                // Only reads the field; the value is unused.
                float spacing = RedBarrioKt.barrioSpacing;
                this.$state.setValue(null);
                return unit;
            }
            case 21:
                // Ids 21, 22 and 24 all store the menu singleton, so clicking any of them again
                // leaves the state unchanged.
                this.$state.setValue(menuEstado);
                return unit;
            case 22:
                this.$state.setValue(menuEstado);
                return unit;
            case 23:
                this.$state.setValue(null);
                return unit;
            case 24:
                this.$state.setValue(menuEstado);
                return unit;
            case 25: {
                // This case never writes. It reads the state as the barrio's Rive controller and fires
                // its "tocar" trigger only when one is present (as SaludoClickAccion fires "saludito").
                // A non-null value of another type throws ClassCastException.
                RiveBarrioController sink = (RiveBarrioController) this.$state.getValue();
                if (sink != null) {
                    sink.fireTrigger("tocar");
                }
                return unit;
            }
            case 26:
                // Only id 26 stores TRUE. Ids 27, 28 and every unlisted id, including negative
                // ones, store FALSE.
                this.$state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                this.$state.setValue(Boolean.FALSE);
                return unit;
            case 28: {
                // Only reads the field; the value is unused.
                int itemCount = BarrioMetrics.itemCount;
                this.$state.setValue(Boolean.FALSE);
                return unit;
            }
            // For example, id 40 reaches this branch and writes FALSE.
            default:
                this.$state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
