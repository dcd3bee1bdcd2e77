/*
 * Turns one stored source object into a one-argument function whose kind tag picks both the
 * source's runtime type and the helper it feeds. Most branches fill a JsonObjectBuilder. Kind 2
 * checks a string against a LinkedHashSet, and kind 4 passes a string with a stored function.
 */
package com.renvonex.app.data;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class DataDispatcher implements Function1 {
    public final int kind;
    public final Object source;

    public DataDispatcher(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The source is cast on every call, so a mismatched kind and source fails with
        // ClassCastException at invoke time, not at construction. Kinds above 4 or below 0 use the
        // JsonObject branch.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.source;
                return BioWriter.buildPromptEdge(arrayList, (JsonObjectBuilder) obj);
            case 1:
                BuscadorDePersonas.Pedido pedido = (BuscadorDePersonas.Pedido) this.source;
                return BuscadorDePersonas.volcarPedido(pedido, (JsonObjectBuilder) obj);
            case 2:
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.source;
                return HistorialDelChat.isNewUuid(linkedHashSet, (String) obj);
            case 3:
                Map map = (Map) this.source;
                return SytetoTarjetaRed.cargarParametros(map, (JsonObjectBuilder) obj);
            case 4:
                Function1 function1 = (Function1) this.source;
                return NombreDeCategoria.categoryLabelWith((String) obj, function1);
            default:
                kotlinx.serialization.json.JsonObject c_2Var2 = (kotlinx.serialization.json.JsonObject) this.source;
                return RedFase5Api.fillBody(c_2Var2, (JsonObjectBuilder) obj);
        }
    }
}
