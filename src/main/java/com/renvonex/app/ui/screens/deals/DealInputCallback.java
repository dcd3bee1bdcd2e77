package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.data.LeerRed;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Function0 que entrega al callback el valor del estado; despacha por switchId.
public final class DealInputCallback implements Function0 {
    public final int switchId;
    public final pb.j_2 callback;
    public final k1.c1 statusLabels;
    /**
     * What the state holds depends on switchId: a String for 0 to 3 and a JSON element for 4. The
     * default branch resets it to false.
     */
    public DealInputCallback(pb.j_2 callback, k1.c1 text, int switchId) { this.switchId = switchId; this.callback = callback; this.statusLabels = text; }
    @Override
    public Object invoke() {
        k1.c1 text = statusLabels;
        za.d0_2 ok = za.d0_2.a;
        switch (switchId) {
            // Only case 0 clears the text after passing it on.
            case 0 -> { callback.invoke((String) text.getValue()); text.setValue(""); return ok; }
            case 1 -> { List labels = DealScreenKt.statusLabels; callback.invoke((String) text.getValue()); return ok; }
            case 2 -> { callback.invoke(he.x_2.k0((String) text.getValue())); return ok; }
            case 3 -> { callback.invoke(he.p_2.j1((String) text.getValue()).toString()); return ok; }
            // The callback runs only when texto returns a non-null solicitud_id. A null result
            // sends nothing.
            case 4 -> { LeerRed leerRed = LeerRed.INSTANCE; String id = leerRed.texto((kotlinx.serialization.json.JsonObject) ab.q_2.C0(leerRed.lista((kotlinx.serialization.json.JsonObject) text.getValue(), "sin_respuesta")), "solicitud_id"); if (id != null) callback.invoke(id); return ok; }
            default -> { callback.invoke("otra"); text.setValue(false); return ok; }
        }
    }
}
