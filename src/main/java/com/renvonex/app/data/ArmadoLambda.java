/*
 * Binds a string and a boolean to a one-argument function over a JsonObjectBuilder, routing by
 * kind to one of two configuration helpers.
 */
package com.renvonex.app.data;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class ArmadoLambda implements Function1 {
    public final int kind;
    public final String text;
    public final boolean flag;

    /**
     * The int comes last here but picks the branch; text and flag are passed on unchanged.
     */
    public ArmadoLambda(String str, boolean z, int i) {
        this.kind = i;
        this.text = str;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the RedDeConfianza path.
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                return ArmadoPasoAPasoKt.configurarSugerencia(this.text, z, jsonObjectBuilder);
            default:
                boolean z2 = this.flag;
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                return RedDeConfianza.configurarResponderConexion(this.text, z2, jsonObjectBuilder2);
        }
    }
}
