/*
 * Commits one Service as the current choice. Each call sets pendingState to null, then stores the
 * captured Service in selectedState, and returns Unit. Both kinds run the same two writes in the
 * same order, so kind changes nothing.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.model.Service;

import kotlin.jvm.functions.Function0;

public final class ProfileServiceSelector implements Function0 {
    public final int kind;
    public final Service service;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState selectedState;

    public ProfileServiceSelector(Service service, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.service = service;
        this.pendingState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Clearing comes first, so once the call returns the pending value is null and the
                // new selection is in place.
                this.pendingState.setValue(null);
                this.selectedState.setValue(this.service);
                return kotlin.Unit.INSTANCE;
            default:
                this.pendingState.setValue(null);
                this.selectedState.setValue(this.service);
                return kotlin.Unit.INSTANCE;
        }
    }
}
