/*
 * Starts a recommendation load for one kit when invoked. It first sets loadingState to true
 * through RedInvitationScreens.setBooleanState, then builds a RecomendarParaPregunta object from
 * the kit id, name, JSON, current order, both states and the context, and passes it with the scope
 * to le.d0_2.A. That object receives the same loadingState set here and the errorState, so they
 * share those states.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KitLoadAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope $scope;

    public final androidx.compose.runtime.MutableState $loadingState;

    public final String $kitId;

    public final String $kitName;

    public final kotlinx.serialization.json.JsonObject $json;

    public final int $currentOrder;

    public final androidx.compose.runtime.MutableState $errorState;

    public final android.content.Context $context;


    public KitLoadAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState loadingState, String kitId, String kitName, kotlinx.serialization.json.JsonObject json, int currentOrder, androidx.compose.runtime.MutableState errorState, Context context) {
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
        // Raised before the handoff, so the flag is already true by the time the passed object
        // receives it.
        RedInvitationScreens.setBooleanState(this.$loadingState, true);
        le.d0_2.A(this.$scope, null, null, RecomendarParaPreguntaKt.RecomendarParaPregunta(this.$kitId, this.$kitName, this.$json, this.$currentOrder, this.$loadingState, this.$errorState, this.$context), 3);
        return Unit.INSTANCE;
    }
}
