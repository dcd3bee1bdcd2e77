package com.renvonex.app.ui.screens.profile;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Sets the loading holder and starts a coroutine on $scope. Variant 0 uses PedidoTarjetaLoader,
 * and variants 1 and 2 use FiscalInscriptionAction with mode 0 or 1.
 */
public final class StartLoadingAction implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final le.z_2 $scope;
    public final k1.c1 $loading$delegate;
    public final k1.c1 $error$delegate;
    public final k1.c1 $yaTieneCodigo$delegate;

    public StartLoadingAction(le.z_2 scope, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, int i) {
        this.variant = i;
        this.$scope = scope;
        this.$loading$delegate = mutableState;
        this.$error$delegate = mutableState2;
        this.$yaTieneCodigo$delegate = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = za.d0_2.a;
        le.z_2 coroutineScope = this.$scope;
        k1.c1 mutableState = this.$loading$delegate;
        k1.c1 mutableState2 = this.$error$delegate;
        k1.c1 mutableState3 = this.$yaTieneCodigo$delegate;
        switch (this.variant) {
            case 0:
                Set set = OnvoPaymentScreens.inactiveStatuses;
                // Variant 0 does nothing while loading is already TRUE, so a second tap launches
                // no second loader. Before launching, it also resets the error holder to FALSE.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    mutableState2.setValue(Boolean.FALSE);
                    le.d0_2.A(coroutineScope, null, null, new PedidoTarjetaLoader(mutableState3, mutableState2, mutableState, null), 3);
                }
                break;
            case 1:
                // Variants 1 and 2 have no loading check, so every invoke launches a new
                // coroutine.
                mutableState.setValue(Boolean.TRUE);
                le.d0_2.A(coroutineScope, null, null, new FiscalInscriptionAction(mutableState2, mutableState3, mutableState, null, 0), 3);
                break;
            default:
                mutableState.setValue(Boolean.TRUE);
                le.d0_2.A(coroutineScope, null, null, new FiscalInscriptionAction(mutableState2, mutableState3, mutableState, null, 1), 3);
                break;
        }
        return unit;
    }
}
