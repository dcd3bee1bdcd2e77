package com.renvonex.app.ui.screens.red;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts loading a recommendation for one kit. It sets the loading state to true, then launches
 * RecomendarParaPregunta on the given scope.
 */
public final class KitLoadAction implements Function0 {

    public final le.z_2 $scope;

    public final k1.c1 $loadingState;

    public final String $kitId;

    public final String $kitName;

    public final kotlinx.serialization.json.JsonObject $json;

    public final int $currentOrder;

    public final k1.c1 $errorState;

    public final android.content.Context $context;


    public KitLoadAction(le.z_2 coroutineScope, k1.c1 loadingState, String kitId, String kitName, kotlinx.serialization.json.JsonObject json, int currentOrder, k1.c1 errorState, Context context) {
        this.$scope = coroutineScope;
        this.$loadingState = loadingState;
        this.$kitId = kitId;
        this.$kitName = kitName;
        this.$json = json;
        this.$currentOrder = currentOrder;
        this.$errorState = errorState;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // The loading state is set before the launch, so it already reads true when the task
        // begins. The task gets loadingState and errorState to update itself.
        RedQuestionKt.setBooleanState(this.$loadingState, true);
        le.d0_2.A(this.$scope, null, null, new RecomendarParaPregunta(this.$kitId, this.$kitName, this.$json, this.$currentOrder, this.$loadingState, this.$errorState, this.$context, null), 3);
        return Unit.INSTANCE;
    }
}
