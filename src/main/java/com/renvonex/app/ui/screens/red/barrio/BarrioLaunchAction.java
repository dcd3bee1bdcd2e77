/*
 * Function0 given to the UI that, when invoked, launches one coroutine job in the captured scope
 * and returns Unit. Both jobs get the same barrioId and the four MutableState holders for loading,
 * error, result and message. The constructor used decides which job runs, since it fixes mode.
 * Mode 1 always starts a BarrioJob. Mode 0 reads selectedIndex and starts a SelectedBarrioJob for
 * that index.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

// The street sheet's two loads (calleDelBarrio's reload and "Ver todos"); mode 0 only runs when a next page is told.
public final class BarrioLaunchAction implements Function0 {
    /**
     * Only 0 or 1 is ever set. invoke tests mode != 0, so 1 takes the BarrioJob branch.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState selectedIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String barrioId;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState messageState;

    /**
     * Mode 0 constructor. Its signature differs from the mode 1 one only by parameter order: the
     * selectedIndex holder comes first here.
     */
    public BarrioLaunchAction(androidx.compose.runtime.MutableState selectedIndex, kotlinx.coroutines.CoroutineScope scope, String barrioId, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState messageState) {
        super();
        this.mode = 0;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.barrioId = barrioId;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.messageState = messageState;
    }

    /**
     * Mode 1 constructor, starting with the scope and barrioId.
     */
    public BarrioLaunchAction(kotlinx.coroutines.CoroutineScope scope, String barrioId, androidx.compose.runtime.MutableState selectedIndex, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState messageState) {
        super();
        this.mode = 1;
        this.scope = scope;
        this.barrioId = barrioId;
        this.selectedIndex = selectedIndex;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.messageState = messageState;
    }

    public final Object invoke() {
        if (this.mode != 0) {
            // BarrioJob gets the selectedIndex holder itself rather than its current value, so
            // mode 1 does not depend on whether an index is set.
            BarrioJob job = new BarrioJob(1, null, this.barrioId, this.selectedIndex, this.loadingState, this.errorState, this.resultState, this.messageState);
            le.d0_2.A(this.scope, null, null, job, 3);
            return kotlin.Unit.INSTANCE;
        }
        // The index is read when invoke runs, not at construction. If the holder contains 3 at
        // that moment, a SelectedBarrioJob for index 3 is launched.
        Number num = (Integer) this.selectedIndex.getValue();
        // With a null value no job is launched, and invoke just returns Unit.
        if (num != null) {
            int index = num.intValue();
            SelectedBarrioJob job = new SelectedBarrioJob(index, null, this.barrioId, this.loadingState, this.errorState, this.resultState, this.messageState, this.selectedIndex);
            le.d0_2.A(this.scope, null, null, job, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
