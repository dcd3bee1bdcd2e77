/*
 * Builds a no-argument callback that first hides something tied to one connection and then asks
 * for a stored update of that connection. On invoke it writes FALSE into visibleState, then calls
 * RedComponents.ActualizarCampoYGuardar with the captured scope, loadingState, context and
 * callbacks, plus the fixed strings "quitar" and "conectados" around connectionId. Both switch
 * branches run the same steps, so variant does not change the outcome.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectedClearAction implements Function0 {
    public final String connectionId;
    public final androidx.compose.runtime.MutableState visibleState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingState;
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableIntState callbacks;
    /**
     * Selects a switch branch; every value, unknown ones included, leads to identical work.
     */
    public final int variant;

    public ConnectedClearAction(String connectionId, androidx.compose.runtime.MutableState visibleState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loadingState, android.content.Context context, androidx.compose.runtime.MutableIntState callbacks, int variant) {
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
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.MutableState mutableState;
                Boolean bool;
                mutableState = this.visibleState;
                bool = Boolean.FALSE;
                // Cleared before the update call, so visibleState is already false while that call
                // runs and stays false even if the call throws.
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
