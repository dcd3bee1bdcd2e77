/*
 * Captures one string and exposes it as a one-argument function. The kind tag, 0 through 29,
 * selects which of thirty helpers receives that string together with the argument. Twenty-eight
 * branches fill a kotlinx.serialization JsonObjectBuilder, while kinds 5 and 6 instead read a
 * JsonObject. Each invoke returns the helper's result unchanged, so what comes back depends on
 * kind.
 */
package com.renvonex.app.data;

import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

public final class StringDispatcher implements Function1 {
    public final int kind;
    /**
     * The same string goes to whichever helper the kind selects, so one instance carries a single
     * value for a single target.
     */
    public final String value;

    /**
     * The string comes first and the kind second. Swapping them is a compile error, but a wrong
     * kind silently routes the string to another helper.
     */
    public StringDispatcher(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branches group by owner: 0 and 1 go to LlamadasDeLasManos, 7 to 13 to RedDeConfianza, 14
        // to 16 to RedFase1Api, 17 to 21 to RedFase2Api, 22 to 26 to RedFase3Api, and 27 onward to
        // RedFase4Api.
        switch (this.kind) {
            case 0:
                return LlamadasDeLasManos.buildDescartarParams(this.value, (JsonObjectBuilder) obj);
            case 1:
                return LlamadasDeLasManos.buildHiloParams(this.value, (JsonObjectBuilder) obj);
            case 2:
                return KitDelEmbajadorApi.listaBloque(this.value, (JsonObjectBuilder) obj);
            case 3:
                return SytetoRed.ruta2(this.value, (JsonObjectBuilder) obj);
            case 4:
                return RecomendarAlCierreApi.llenarOferta(this.value, (JsonObjectBuilder) obj);
            case 5:
                // Kinds 5 and 6 cast the argument to JsonObject rather than a builder, so passing
                // a builder here throws ClassCastException.
                return RedChatDelBarrio.textoDeSacarListo(this.value, (kotlinx.serialization.json.JsonObject) obj);
            case 6:
                return RedChatDelBarrio.textoDeLevantar(this.value, (kotlinx.serialization.json.JsonObject) obj);
            case 7:
                return RedDeConfianza.configurarUsarCodigo(this.value, (JsonObjectBuilder) obj);
            case 8:
                return RedDeConfianza.configurarMiZona(this.value, (JsonObjectBuilder) obj);
            case 9:
                return RedDeConfianza.configurarConocidosEnComun(this.value, (JsonObjectBuilder) obj);
            case 10:
                return RedDeConfianza.configurarQuitarConexion(this.value, (JsonObjectBuilder) obj);
            case 11:
                return RedDeConfianza.configurarAplicarCodigo(this.value, (JsonObjectBuilder) obj);
            case 12:
                return RedDeConfianza.configurarConexionCon(this.value, (JsonObjectBuilder) obj);
            case 13:
                return RedDeConfianza.configurarRecordar(this.value, (JsonObjectBuilder) obj);
            case 14:
                return RedFase1Api.pedirConexionPorSugerenciaBlock(this.value, (JsonObjectBuilder) obj);
            case 15:
                return RedFase1Api.conectarConCodigoBlock(this.value, (JsonObjectBuilder) obj);
            case 16:
                return RedFase1Api.descartarSugerenciaBlock(this.value, (JsonObjectBuilder) obj);
            case 17:
                return RedFase2Api.presentacionDelChatBlock(this.value, (JsonObjectBuilder) obj);
            case 18:
                return RedFase2Api.preguntarAMiRedBlock(this.value, (JsonObjectBuilder) obj);
            case 19:
                return RedFase2Api.linkParaInvitarConTrabajoBlock(this.value, (JsonObjectBuilder) obj);
            case 20:
                return RedFase2Api.cuantosPreguntariaBlock(this.value, (JsonObjectBuilder) obj);
            case 21:
                return RedFase2Api.noConozcoANadieBlock(this.value, (JsonObjectBuilder) obj);
            case 22:
                return RedFase3Api.opcionesParaRecomendarBlock(this.value, (JsonObjectBuilder) obj);
            case 23:
                return RedFase3Api.recomendacionesDeBlock(this.value, (JsonObjectBuilder) obj);
            case 24:
                return RedFase3Api.retirarRecomendacionBlock(this.value, (JsonObjectBuilder) obj);
            case 25:
                return RedFase3Api.tratosConTuRedBlock(this.value, (JsonObjectBuilder) obj);
            case 26:
                return RedFase3Api.cupoDeRecomendacionesBlock(this.value, (JsonObjectBuilder) obj);
            case 27:
                return RedFase4Api.miPropuestaDeZonaBlock(this.value, (JsonObjectBuilder) obj);
            case 28:
                return RedFase4Api.miEmbajadorEnElChatBlock(this.value, (JsonObjectBuilder) obj);
            // Any kind above 28 or below 0 lands here.
            default:
                return RedFase4Api.estadoEnPalabrasBlock(this.value, (JsonObjectBuilder) obj);
        }
    }
}
