/*
 * Wraps a label and a context object as a one-argument function. Kinds 0 and 1 pass a string
 * argument with a MemoriaDelCierre context to the ModeloDeRecomendarAlCierre calls. Kind 2 fills a
 * JsonObjectBuilder from a list context.
 */
package com.renvonex.app.data;

import java.util.List;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class CierreDispatcher implements Function1 {
    public final int kind;
    public final String label;
    /**
     * Typed as Object because it holds a MemoriaDelCierre for kinds 0 and 1 and a List for kind 2;
     * invoke casts it per branch.
     */
    public final Object context;

    public CierreDispatcher(String str, MemoriaDelCierre memoriaDelCierre, int i) {
        this.kind = i;
        this.label = str;
        this.context = memoriaDelCierre;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MemoriaDelCierre memoriaDelCierre = (MemoriaDelCierre) this.context;
                String str = (String) obj;
                return ((ModeloDeRecomendarAlCierre.Llamadas.Companion) null).isDiscarded(this.label, memoriaDelCierre, str);
            case 1:
                MemoriaDelCierre memoriaDelCierre2 = (MemoriaDelCierre) this.context;
                String str2 = (String) obj;
                return ((ModeloDeRecomendarAlCierre.Llamadas.Companion) null).discard(this.label, memoriaDelCierre2, str2);
            default:
                List list = (List) this.context;
                String str3 = this.label;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                return RedFase4Api.darBienvenidaBlock(list, str3, jsonObjectBuilder);
        }
    }

    /**
     * Fixes kind at 2, so the list given here always reaches RedFase4Api.darBienvenidaBlock.
     */
    public CierreDispatcher(List list, String str) {
        this.kind = 2;
        this.context = list;
        this.label = str;
    }
}
