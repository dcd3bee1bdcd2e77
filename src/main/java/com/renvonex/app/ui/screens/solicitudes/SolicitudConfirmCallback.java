/*
 * Click handler for one Proposal. Unless the proposal is already a deal, it writes the proposal id
 * into selectedIdState and passes a new AcceptApplicationContinuation to le.d0_2.A on the given
 * scope. That continuation receives the key, the controller, the shop, OTP-error and result
 * states, and the same selection state.
 */
package com.renvonex.app.ui.screens.solicitudes;

import kotlin.jvm.functions.Function0;

public final class SolicitudConfirmCallback implements Function0 {
    public final Proposal proposal;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState selectedIdState;
    public final String key;
    public final androidx.navigation.NavController navController;
    public final androidx.compose.runtime.MutableState currentShopState;
    public final String currentAccount;
    public final androidx.compose.runtime.MutableState otpErrorState;
    public final androidx.compose.runtime.MutableState resultState;

    public SolicitudConfirmCallback(Proposal proposal, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, String str, androidx.navigation.NavController navController, androidx.compose.runtime.MutableState mutableState2, String str2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.proposal = proposal;
        this.scope = coroutineScope;
        this.selectedIdState = mutableState;
        this.key = str;
        this.navController = navController;
        this.currentShopState = mutableState2;
        this.currentAccount = str2;
        this.otpErrorState = mutableState3;
        this.resultState = mutableState4;
    }

    @Override
    public final Object invoke() {
        Proposal proposal = this.proposal;
        // When isDeal is true, every state is left untouched and nothing is started.
        if (!proposal.isDeal()) {
            String id = proposal.getId();
            androidx.compose.runtime.MutableState selectedIdState = this.selectedIdState;
            // The id is written before the task is built, so the selection changes immediately on
            // the tap. The same state object is also handed to the task.
            selectedIdState.setValue(id);
            AcceptApplicationContinuation acceptApplicationContinuation = new AcceptApplicationContinuation(this.key, proposal, this.navController, this.currentShopState, this.currentAccount, this.otpErrorState, this.resultState, selectedIdState, null);
            // le.d0_2.A receives the scope, two nulls, the task and 3. Its return value is
            // dropped, and this method always returns Unit.
            le.d0_2.A(this.scope, null, null, acceptApplicationContinuation, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
