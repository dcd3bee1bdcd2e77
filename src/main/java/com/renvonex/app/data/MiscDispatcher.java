/*
 * Gathers eighteen stateless one-argument functions behind a kind tag. invoke casts its argument
 * to whatever the chosen helper takes (a JsonObject, JsonObjectBuilder, JsonBuilder, AuthConfig,
 * Map.Entry, String or Pair) and returns that helper's result.
 */
package com.renvonex.app.data;

import java.util.Map;

import io.github.jan.supabase.auth.AuthConfig;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class MiscDispatcher implements Function1 {
    /**
     * This is the only state; with no captured values, one instance per kind can serve every call.
     */
    public final int kind;

    public MiscDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 4 to 7 take the same JsonObject input and differ only in which decodeItemSlot they
        // call, while kinds 12 and 13 read the value and the key of a Map.Entry. Any kind from 17
        // upward, or below 0, takes the default branch and expects a Pair.
        switch (this.kind) {
            case 0:
                return RedChatDelBarrio.textoDeOcultar((kotlinx.serialization.json.JsonObject) obj);
            case 1:
                return RedDeConfianza.configurarLlamar((JsonObjectBuilder) obj);
            case 2:
                return RemoteConfig.configureJson((JsonBuilder) obj);
            case 3:
                return RemoteStrings.configureJson((JsonBuilder) obj);
            case 4:
                return ((RespuestaDeMisTrueques.Companion) null).decodeItemSlot0((kotlinx.serialization.json.JsonObject) obj);
            case 5:
                return ((RespuestaDeMisTrueques.Companion) null).decodeItemSlot1((kotlinx.serialization.json.JsonObject) obj);
            case 6:
                return ((RespuestaDeMisTrueques.Companion) null).decodeItemSlot2((kotlinx.serialization.json.JsonObject) obj);
            case 7:
                return ((RespuestaDeMisTrueques.Companion) null).decodeItemSlot3((kotlinx.serialization.json.JsonObject) obj);
            case 8:
                return ((RespuestaDeTruequesDe.Companion) null).parseResena((kotlinx.serialization.json.JsonObject) obj);
            case 9:
                return SelloHacienda.identity((String) obj);
            case 10:
                return SelloHaciendaServidor.configureJson((JsonBuilder) obj);
            case 11:
                // Kind 11 is the one branch that takes a Supabase AuthConfig.
                return SupabaseManagerKt.configureAuth((AuthConfig) obj);
            case 12:
                return TurnoDeGestos.entryValue((Map.Entry) obj);
            case 13:
                return TurnoDeGestos.entryKey((Map.Entry) obj);
            case 14:
                return TurnoDelTrato.configureJson((JsonBuilder) obj);
            case 15:
                return VerificacionDidit.configurarSesionNativa((JsonObjectBuilder) obj);
            case 16:
                return VerificacionDidit.configurarSoloModo((JsonObjectBuilder) obj);
            default:
                return ZonasDeAtencion.cantonesOf((Pair) obj);
        }
    }
}
