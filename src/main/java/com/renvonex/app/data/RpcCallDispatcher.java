/*
 * Binds one LlamadaRpc to a one-argument function that fills a JsonObjectBuilder. The kind tag
 * chooses which of eight API helpers writes that call's parameters.
 */
package com.renvonex.app.data;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class RpcCallDispatcher implements Function1 {
    public final int kind;
    /**
     * Every branch uses this field; each helper receives this same object alongside the builder.
     */
    public final LlamadaRpc rpc;

    public RpcCallDispatcher(LlamadaRpc llamadaRpc, int i) {
        this.kind = i;
        this.rpc = llamadaRpc;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 6 map one to one onto the cases. Kind 7 and any other value, negatives
        // included, go to RedSaberesApi.
        switch (this.kind) {
            case 0:
                return BarriosDelCanton.rellenarParametros(this.rpc, (JsonObjectBuilder) obj);
            case 1:
                return Difundir.rellenarParametros(this.rpc, (JsonObjectBuilder) obj);
            case 2:
                return EstadoDeLasZonas.armarParametros(this.rpc, (JsonObjectBuilder) obj);
            case 3:
                return RedBarriosApi.llenarParametros(this.rpc, (JsonObjectBuilder) obj);
            case 4:
                return RedChatDelBarrioApi.addParams(this.rpc, (JsonObjectBuilder) obj);
            case 5:
                return RedDistritosApi.fillParams(this.rpc, (JsonObjectBuilder) obj);
            case 6:
                return RedJerarquiaApi.agregarParametros(this.rpc, (JsonObjectBuilder) obj);
            default:
                return RedSaberesApi.agregarParametros(this.rpc, (JsonObjectBuilder) obj);
        }
    }
}
