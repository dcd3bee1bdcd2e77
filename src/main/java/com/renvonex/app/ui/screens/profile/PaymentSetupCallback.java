/*
 * Callback that advances a profile checklist step together with a profile write. Each call builds
 * a new ProfileWriteCoroutine from the session id and the loading state, then passes it with the
 * other captured values to ProfileChecklistKt.launchAdvanceStep. Those values are the scope, two
 * state holders, the done callback, the error state, the step index, the step list, the
 * action-completed callback and the completed-index state. The two variants differ only in the
 * first int given to ProfileWriteCoroutine.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.chat.ProfileWriteCoroutine;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PaymentSetupCallback implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Reaches only ProfileWriteCoroutine and is never passed to launchAdvanceStep. $sessionId is
     * treated the same way.
     */
    public final androidx.compose.runtime.MutableState $loading$delegate;
    public final String $sessionId;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $state$delegate;
    public final androidx.compose.runtime.MutableState $pedido$delegate;
    public final Function0 $onDone;
    public final androidx.compose.runtime.MutableState $error$delegate;
    /**
     * The position of this step within $steps. It is passed through untouched and is separate from
     * the variant.
     */
    public final int $stepIndex;
    public final List $steps;
    public final Function0 $onActionCompleted;
    public final androidx.compose.runtime.MutableState $completedActionIndex$delegate;

    /**
     * The final int sets the variant. The int just before the list is the step index, so swapping
     * the two changes both the branch taken and the step that is advanced.
     */
    public PaymentSetupCallback(androidx.compose.runtime.MutableState mutableState, String str, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Function0 function0, androidx.compose.runtime.MutableState mutableState4, int i, List list, Function0 function02, androidx.compose.runtime.MutableState mutableState5, int i2) {
        this.variant = i2;
        this.$loading$delegate = mutableState;
        this.$sessionId = str;
        this.$scope = coroutineScope;
        this.$state$delegate = mutableState2;
        this.$pedido$delegate = mutableState3;
        this.$onDone = function0;
        this.$error$delegate = mutableState4;
        this.$stepIndex = i;
        this.$steps = list;
        this.$onActionCompleted = function02;
        this.$completedActionIndex$delegate = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 builds the coroutine with 2. Every other variant value falls to the
                // default branch, which uses 1.
                ProfileWriteCoroutine profileWriteCoroutine = new ProfileWriteCoroutine(2, null, this.$sessionId, this.$loading$delegate);
                // Arguments go in the same order in both branches. Only the coroutine object
                // differs.
                ProfileChecklistKt.launchAdvanceStep(this.$scope, this.$state$delegate, this.$pedido$delegate, this.$onDone, this.$error$delegate, this.$stepIndex, this.$steps, this.$onActionCompleted, this.$completedActionIndex$delegate, profileWriteCoroutine);
                break;
            default:
                ProfileWriteCoroutine profileWriteCoroutine2 = new ProfileWriteCoroutine(1, null, this.$sessionId, this.$loading$delegate);
                ProfileChecklistKt.launchAdvanceStep(this.$scope, this.$state$delegate, this.$pedido$delegate, this.$onDone, this.$error$delegate, this.$stepIndex, this.$steps, this.$onActionCompleted, this.$completedActionIndex$delegate, profileWriteCoroutine2);
                break;
        }
        // Returns the same kotlin.Unit.INSTANCE value whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
