/*
 * Zero-argument action that writes the JsonObject captured at construction into a MutableState.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class SetJsonStateAction implements Function0 {
    public final int variant;
    public final kotlinx.serialization.json.JsonObject json;
    /**
     * The state must accept a JsonObject. Repeated clicks store the same object again.
     */
    public final androidx.compose.runtime.MutableState state;

    public SetJsonStateAction(kotlinx.serialization.json.JsonObject json, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.json = json;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same store, so variant 0, 1 or any other value gives the same
        // result. Afterwards the state holds json, replacing its previous value, even when json is
        // null.
        switch (variant) {
            case 0:
                {
                    kotlinx.serialization.json.JsonObject json = this.json;
                    state.setValue(json);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    kotlinx.serialization.json.JsonObject json = this.json;
                    state.setValue(json);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlinx.serialization.json.JsonObject json = this.json;
                    state.setValue(json);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
