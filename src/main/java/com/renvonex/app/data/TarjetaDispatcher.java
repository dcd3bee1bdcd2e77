/*
 * Binds one string to a one-argument function over a JsonObjectBuilder, sending string and builder
 * to one of three helpers by kind.
 */
package com.renvonex.app.data;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class TarjetaDispatcher implements Function1 {
    public final int kind;
    public final String text;

    public TarjetaDispatcher(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to RedFase4Api. Kind 1 reaches TarjetaOnvo.bodyReleer, and all other kinds
        // reach bodyCapturar.
        switch (this.kind) {
            case 0:
                return RedFase4Api.panelDelEmbajadorBlock(this.text, (JsonObjectBuilder) obj);
            case 1:
                return TarjetaOnvo.bodyReleer(this.text, (JsonObjectBuilder) obj);
            default:
                return TarjetaOnvo.bodyCapturar(this.text, (JsonObjectBuilder) obj);
        }
    }
}
