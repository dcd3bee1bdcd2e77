package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.model.Service;

import kotlin.jvm.functions.Function0;

/**
 * Both kinds behave the same; the kind only separates call sites.
 */
public final class ProfileServiceSelector implements Function0 {
    public final int kind;
    public final Service service;
    public final k1.c1 pendingState;
    public final k1.c1 selectedState;

    public ProfileServiceSelector(Service service, k1.c1 mutableState, k1.c1 mutableState2, int i) {
        this.kind = i;
        this.service = service;
        this.pendingState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The pending value is cleared before the selection is written, and both branches
                // keep that order.
                this.pendingState.setValue(null);
                this.selectedState.setValue(this.service);
                return za.d0_2.a;
            default:
                this.pendingState.setValue(null);
                this.selectedState.setValue(this.service);
                return za.d0_2.a;
        }
    }
}
