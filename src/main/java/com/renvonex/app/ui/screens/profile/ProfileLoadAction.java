package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Callback that builds a ProfileLoadCoroutine from the context, list state, error string and the
 * three profile holders. It then passes that coroutine, plus the checklist step data, to
 * ProfileChecklistKt.launchAdvanceStep.
 */
public final class ProfileLoadAction implements Function0 {
    public final Context $context;
    public final k1.c1 $listState;
    public final String $error;
    public final k1.c1 $isBarrioMiNegocioActivo$delegate;
    public final k1.c1 $esTrabajor$delegate;
    public final k1.c1 $idToken$delegate;
    public final le.z_2 $scope;
    public final k1.c1 $state$delegate;
    public final k1.c1 $pedido$delegate;
    public final Function0 $onDone;
    public final k1.c1 $userState;
    public final int $stepIndex;
    public final List $steps;
    public final Function0 $onActionCompleted;
    public final k1.c1 $completedActionIndex$delegate;

    public ProfileLoadAction(Context context, k1.c1 mutableState, String str, k1.c1 mutableState2, k1.c1 mutableState3, k1.c1 mutableState4, le.z_2 coroutineScope, k1.c1 mutableState5, k1.c1 mutableState6, Function0 function0, k1.c1 mutableState7, int i, List list, Function0 function02, k1.c1 mutableState8) {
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
        // A new coroutine object is built on every invoke, so repeated taps never share one.
        ProfileLoadCoroutine profileLoadCoroutine = new ProfileLoadCoroutine(this.$context, this.$listState, this.$error, this.$isBarrioMiNegocioActivo$delegate, this.$esTrabajor$delegate, this.$idToken$delegate, null);
        // $userState takes the argument slot that PaymentSetupCallback fills with its error
        // holder. The coroutine is always the last argument.
        ProfileChecklistKt.launchAdvanceStep(this.$scope, this.$state$delegate, this.$pedido$delegate, this.$onDone, this.$userState, this.$stepIndex, this.$steps, this.$onActionCompleted, this.$completedActionIndex$delegate, profileLoadCoroutine);
        return za.d0_2.a;
    }
}
