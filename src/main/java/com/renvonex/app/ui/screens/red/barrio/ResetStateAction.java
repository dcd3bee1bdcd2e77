/*
 * Callback that writes one fixed value into the captured MutableState each time it runs; the class
 * id selects null, Boolean.FALSE, Boolean.TRUE or BarrioNuevo.Pestana.CHAT. The same class serves
 * states of different types, so each id must be paired with a state whose type accepts that value.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.BarrioNuevo;
import kotlin.jvm.functions.Function0;

/* Sets the captured state to a fixed value chosen by the class id. */
public final class ResetStateAction implements Function0 {
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState $stateHolder;

    public ResetStateAction(androidx.compose.runtime.MutableState mutableState, int classId) {
        this.$r8$classId = classId;
        this.$stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 6, 7, 8, 14 and 17 write null; 1, 3, 5, 10, 12, 13 and 16 write FALSE; 4, 9, 11,
        // 15 and 18 write TRUE; 2 writes CHAT. Any other id falls to default and writes FALSE.
        switch (this.$r8$classId) {
            case 0:
                this.$stateHolder.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                // This is the only branch that writes a value that is neither boolean nor null, so
                // id 2 must go with a state that holds a BarrioNuevo.Pestana.
                this.$stateHolder.setValue(BarrioNuevo.Pestana.CHAT);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.$stateHolder.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.$stateHolder.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.$stateHolder.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.$stateHolder.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.$stateHolder.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.$stateHolder.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.$stateHolder.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.$stateHolder.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.$stateHolder.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.$stateHolder.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Negative ids and ids above 18 also land here and write FALSE instead of failing.
            default:
                this.$stateHolder.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
