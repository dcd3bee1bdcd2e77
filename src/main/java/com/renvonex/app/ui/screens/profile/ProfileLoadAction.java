/*
 * Action that pairs a profile load with a checklist step. Each call builds a new
 * ProfileLoadCoroutine from the first six captures: the context, the list state, the string and
 * three state holders. It then passes that coroutine with the remaining nine captures to
 * ProfileChecklistKt.launchAdvanceStep. No capture is shared between the two calls, and the
 * coroutine is always the last argument to launchAdvanceStep.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfileLoadAction implements Function0 {
    public final Context $context;
    public final androidx.compose.runtime.MutableState $listState;
    /**
     * A plain String given to ProfileLoadCoroutine, not a state holder.
     */
    public final String $error;
    public final androidx.compose.runtime.MutableState $isBarrioMiNegocioActivo$delegate;
    public final androidx.compose.runtime.MutableState $esTrabajor$delegate;
    public final androidx.compose.runtime.MutableState $idToken$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $state$delegate;
    public final androidx.compose.runtime.MutableState $pedido$delegate;
    public final Function0 $onDone;
    /**
     * Fills the fifth launchAdvanceStep slot, the one where PaymentSetupCallback passes its error
     * state.
     */
    public final androidx.compose.runtime.MutableState $userState;
    /**
     * The index of the step within $steps. It is passed straight through.
     */
    public final int $stepIndex;
    public final List $steps;
    public final Function0 $onActionCompleted;
    public final androidx.compose.runtime.MutableState $completedActionIndex$delegate;

    public ProfileLoadAction(Context context, androidx.compose.runtime.MutableState mutableState, String str, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, Function0 function0, androidx.compose.runtime.MutableState mutableState7, int i, List list, Function0 function02, androidx.compose.runtime.MutableState mutableState8) {
        this.$context = context;
        this.$listState = mutableState;
        this.$error = str;
        this.$isBarrioMiNegocioActivo$delegate = mutableState2;
        this.$esTrabajor$delegate = mutableState3;
        this.$idToken$delegate = mutableState4;
        this.$scope = coroutineScope;
        this.$state$delegate = mutableState5;
        this.$pedido$delegate = mutableState6;
        this.$onDone = function0;
        this.$userState = mutableState7;
        this.$stepIndex = i;
        this.$steps = list;
        this.$onActionCompleted = function02;
        this.$completedActionIndex$delegate = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Built again on every call, so a repeated tap does not reuse an earlier coroutine object.
        ProfileLoadCoroutine profileLoadCoroutine = new ProfileLoadCoroutine(this.$context, this.$listState, this.$error, this.$isBarrioMiNegocioActivo$delegate, this.$esTrabajor$delegate, this.$idToken$delegate, null);
        ProfileChecklistKt.launchAdvanceStep(this.$scope, this.$state$delegate, this.$pedido$delegate, this.$onDone, this.$userState, this.$stepIndex, this.$steps, this.$onActionCompleted, this.$completedActionIndex$delegate, profileLoadCoroutine);
        return kotlin.Unit.INSTANCE;
    }
}
