/*
 * Action with three bodies that set a loading flag and pass a coroutine to le.d0_2.A with the
 * captured scope. Variant 0 does anything only when loading is false. It then sets loading to
 * true, sets the error flag to false and passes a PedidoTarjetaLoader. Variants 1 and 2 set
 * loading to true without checking it and pass a FiscalInscriptionAction built with 0 or 1. Each
 * coroutine receives the same three state holders, in a different order from how they are stored.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StartLoadingAction implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $loading$delegate;
    public final androidx.compose.runtime.MutableState $error$delegate;
    /**
     * Holds Booleans like the others in variant 0. Its type in variants 1 and 2 depends on
     * FiscalInscriptionAction.
     */
    public final androidx.compose.runtime.MutableState $yaTieneCodigo$delegate;

    public StartLoadingAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int i) {
        this.variant = i;
        this.$scope = scope;
        this.$loading$delegate = mutableState;
        this.$error$delegate = mutableState2;
        this.$yaTieneCodigo$delegate = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
        androidx.compose.runtime.MutableState mutableState = this.$loading$delegate;
        androidx.compose.runtime.MutableState mutableState2 = this.$error$delegate;
        androidx.compose.runtime.MutableState mutableState3 = this.$yaTieneCodigo$delegate;
        switch (this.variant) {
            case 0:
                Set set = OnvoPaymentScreens.getInactiveStatuses();
                // While loading is already true, variant 0 returns without touching any state, so
                // repeated taps do not pass a second loader.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    mutableState2.setValue(Boolean.FALSE);
                    // The loader receives the holders in the order code state, error, loading.
                    le.d0_2.A(coroutineScope, null, null, new PedidoTarjetaLoader(mutableState3, mutableState2, mutableState), 3);
                }
                break;
            case 1:
                // There is no guard here, so every call passes another FiscalInscriptionAction, in
                // the order error, code state, loading.
                mutableState.setValue(Boolean.TRUE);
                le.d0_2.A(coroutineScope, null, null, new FiscalInscriptionAction(mutableState2, mutableState3, mutableState, 0), 3);
                break;
            default:
                mutableState.setValue(Boolean.TRUE);
                le.d0_2.A(coroutineScope, null, null, new FiscalInscriptionAction(mutableState2, mutableState3, mutableState, 1), 3);
                break;
        }
        return unit;
    }
}
