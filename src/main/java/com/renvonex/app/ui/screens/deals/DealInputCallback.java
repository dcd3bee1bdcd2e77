/*
 * Reads the MutableState in statusLabels and passes a value derived from it to callback, with
 * switchId fixing the derivation: raw, parsed, trimmed, extracted from JSON, or a constant.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.data.LeerRed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Function0 que entrega al callback el valor del estado; despacha por switchId.
public final class DealInputCallback implements Function0 {
    public final int switchId;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState statusLabels;
    public DealInputCallback(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState text, int switchId) { this.switchId = switchId; this.callback = callback; this.statusLabels = text; }
    @Override
    public Object invoke() {
        androidx.compose.runtime.MutableState text = statusLabels;
        kotlin.Unit ok = kotlin.Unit.INSTANCE;
        switch (switchId) {
            // The callback gets the text before it is cleared to an empty string.
            case 0 -> { callback.invoke((String) text.getValue()); text.setValue(""); return ok; }
            case 1 -> { List labels = DealScreenKt.statusLabels; callback.invoke((String) text.getValue()); return ok; }
            // "42" gives 42; "4a" or an empty string gives null, which is passed on too.
            case 2 -> { callback.invoke(StringsKt.toIntOrNull((String) text.getValue())); return ok; }
            case 3 -> { callback.invoke(StringsKt.trim((String) text.getValue()).toString()); return ok; }
            // The callback runs only when texto returns a non-null solicitud_id; otherwise nothing
            // happens.
            case 4 -> { LeerRed leerRed = LeerRed.INSTANCE; String id = leerRed.texto((kotlinx.serialization.json.JsonObject) kotlin.collections.CollectionsKt.firstOrNull(leerRed.lista((kotlinx.serialization.json.JsonObject) text.getValue(), "sin_respuesta")), "solicitud_id"); if (id != null) callback.invoke(id); return ok; }
            // Here the state holds a Boolean, whereas branches 0 to 3 cast it to String.
            default -> { callback.invoke("otra"); text.setValue(false); return ok; }
        }
    }
}
