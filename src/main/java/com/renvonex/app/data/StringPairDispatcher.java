/*
 * Captures two strings as a one-argument function. The kind tag selects one of eleven helpers,
 * each given primary, secondary and the argument in that order. Ten branches cast the argument to
 * a JsonObjectBuilder, and kind 5 casts it to a JsonObject.
 */
package com.renvonex.app.data;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class StringPairDispatcher implements Function1 {
    public final int kind;
    /**
     * Passed as the first helper argument in every branch, with secondary always passed second.
     */
    public final String primary;
    public final String secondary;

    /**
     * Both strings precede the kind. Because they share a type, swapping primary and secondary
     * compiles and quietly reverses the helper's arguments.
     */
    public StringPairDispatcher(String str, String str2, int i) {
        this.kind = i;
        this.primary = str;
        this.secondary = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the argument has the wrong type for the chosen kind, the cast throws
        // ClassCastException before the helper is called, so no helper runs with it.
        switch (this.kind) {
            case 0:
                String str = this.secondary;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                return LlamadasDeLasManos.buildResponderParams(this.primary, str, jsonObjectBuilder);
            case 1:
                String str2 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                return LlamadasDeLasManos.buildEscribirParams(this.primary, str2, jsonObjectBuilder2);
            case 2:
                String str3 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                return CategoryInference.configureEdgeRequest(this.primary, str3, jsonObjectBuilder3);
            case 3:
                String str4 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                return KitDelEmbajadorApi.prepararBloque(this.primary, str4, jsonObjectBuilder4);
            case 4:
                String str5 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder5 = (JsonObjectBuilder) obj;
                return RecomendarAlCierreApi.llenarRecomendar(this.primary, str5, jsonObjectBuilder5);
            case 5:
                String str6 = this.secondary;
                // This is the only branch here whose argument is a JsonObject rather than a
                // builder.
                kotlinx.serialization.json.JsonObject c_2Var = (kotlinx.serialization.json.JsonObject) obj;
                return RedChatDelBarrio.textoDeSilenciar(this.primary, str6, c_2Var);
            case 6:
                String str7 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder6 = (JsonObjectBuilder) obj;
                return RedDeConfianza.configurarPedirConexion(this.primary, str7, jsonObjectBuilder6);
            case 7:
                String str8 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder7 = (JsonObjectBuilder) obj;
                return SelloHaciendaServidor.setConsultaParams(this.primary, str8, jsonObjectBuilder7);
            case 8:
                String str9 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder8 = (JsonObjectBuilder) obj;
                return TarjetaOnvo.bodyAutorizar(this.primary, str9, jsonObjectBuilder8);
            // Kinds 9 and 10 both go to TurnoDelTrato with the same pair; only the helper differs.
            case 9:
                String str10 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder9 = (JsonObjectBuilder) obj;
                return TurnoDelTrato.solicitudParams(this.primary, str10, jsonObjectBuilder9);
            // Kind 10 and every value outside 0 to 9, negatives too, reach dealParams.
            default:
                String str11 = this.secondary;
                JsonObjectBuilder jsonObjectBuilder10 = (JsonObjectBuilder) obj;
                return TurnoDelTrato.dealParams(this.primary, str11, jsonObjectBuilder10);
        }
    }
}
