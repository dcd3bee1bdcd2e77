package com.renvonex.app.ui.screens.solicitudes;

import kotlin.jvm.functions.Function0;

/**
 * Confirm action for a proposal. If the proposal is already a deal, it does nothing.
 */
public final class SolicitudConfirmCallback implements Function0 {
    public final Proposal proposal;
    public final le.z_2 scope;
    public final k1.c1 selectedIdState;
    public final String key;
    public final androidx.navigation.NavController navController;
    public final k1.c1 currentShopState;
    public final String currentAccount;
    public final k1.c1 otpErrorState;
    public final k1.c1 resultState;

    public SolicitudConfirmCallback(Proposal proposal, le.z_2 coroutineScope, k1.c1 mutableState, String str, androidx.navigation.NavController navController, k1.c1 mutableState2, String str2, k1.c1 mutableState3, k1.c1 mutableState4) {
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
        if (!proposal.isDeal) {
            String id = proposal.id;
            k1.c1 selectedIdState = this.selectedIdState;
            // The selected id is stored before the task is built, so the id is already set when
            // the task starts.
            selectedIdState.setValue(id);
            // The same selectedIdState is passed in, so the task sees and can change the value
            // written just above.
            AcceptApplicationContinuation acceptApplicationContinuation = new AcceptApplicationContinuation(this.key, proposal, this.navController, this.currentShopState, this.currentAccount, this.otpErrorState, this.resultState, selectedIdState, null);
            le.d0_2.A(this.scope, null, null, acceptApplicationContinuation, 3);
        }
        return za.d0_2.a;
    }
}
