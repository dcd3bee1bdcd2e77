/*
 * Click handler that answers a request with aceptar or rechazar. It reads the origen text from the
 * stored JSON through LeerRed and passes it to RedComponents.ActualizarCampoYGuardar, together
 * with the id, scope, state, context and counter.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import com.renvonex.app.data.LeerRed;

import kotlin.jvm.functions.Function0;

public final class ResponderSolicitudAction implements Function0 {
    public final int variant;
    public final String id;
    public final kotlinx.serialization.json.JsonObject json;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState state;
    public final Context context;
    /**
     * counter and state are passed along without being read or written here.
     */
    public final androidx.compose.runtime.MutableIntState counter;

    public ResponderSolicitudAction(String id, kotlinx.serialization.json.JsonObject json, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, Context context, androidx.compose.runtime.MutableIntState counter, int variant) {
        this.variant = variant;
        this.id = id;
        this.json = json;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends aceptar and every other value sends rechazar. Nothing else differs
        // between the two branches.
        switch (this.variant) {
            case 0:
                {
                    LeerRed leido = LeerRed.INSTANCE;
                    // origen is looked up again on each click, not when the action is built, and
                    // the result is passed on without any check.
                    String origen = leido.texto(this.json, "origen");
                    RedComponents.ActualizarCampoYGuardar(this.scope, this.state, this.context, this.counter, "aceptar", this.id, origen);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    LeerRed leido = LeerRed.INSTANCE;
                    String origen = leido.texto(this.json, "origen");
                    RedComponents.ActualizarCampoYGuardar(this.scope, this.state, this.context, this.counter, "rechazar", this.id, origen);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
