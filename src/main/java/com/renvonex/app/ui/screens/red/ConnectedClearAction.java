package com.renvonex.app.ui.screens.red;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides visibleState first by setting it to FALSE. It then passes "quitar", the connection id and
 * the "conectados" field to RedComponents.ActualizarCampoYGuardar, along with the scope, loading
 * state, context and callbacks.
 */
public final class ConnectedClearAction implements Function0 {
    public final String connectionId;
    public final k1.c1 visibleState;
    public final le.z_2 scope;
    public final k1.c1 loadingState;
    public final android.content.Context context;
    public final k1.b1 callbacks;
    public final int variant;

    public ConnectedClearAction(String connectionId, k1.c1 visibleState, le.z_2 scope, k1.c1 loadingState, android.content.Context context, k1.b1 callbacks, int variant) {
        this.variant = variant;
        this.connectionId = connectionId;
        this.visibleState = visibleState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Every variant value takes the same path, because the default branch repeats case 0
        // exactly.
        switch (this.variant) {
            case 0:
                k1.c1 mutableState;
                Boolean bool;
                mutableState = this.visibleState;
                bool = Boolean.FALSE;
                mutableState.setValue(bool);
                RedComponents.ActualizarCampoYGuardar(this.scope, this.loadingState, this.context, this.callbacks, "quitar", this.connectionId, "conectados");
                return Unit.INSTANCE;
            default:
                Boolean bool2;
                mutableState = this.visibleState;
                bool2 = Boolean.FALSE;
                mutableState.setValue(bool2);
                RedComponents.ActualizarCampoYGuardar(this.scope, this.loadingState, this.context, this.callbacks, "quitar", this.connectionId, "conectados");
                return Unit.INSTANCE;
        }
    }
}
