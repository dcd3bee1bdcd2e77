package com.renvonex.app.data

import kotlinx.serialization.json.put
import java.util.Locale

/**
 * Las llamadas de las manos del embajador. Cada una se puede reemplazar;
 * por defecto van por [RedDeConfianza].
 */
class LlamadasDeLasManos(
    val miMano: suspend (todas: Boolean) -> RedDeConfianza.Respuesta = { todas ->
        // Los destinos se mandan siempre, junto con p_marcar.
        RedDeConfianza.llamar(
            "mi_mano_del_embajador",
            params = {
                put(
                    "p_destinos",
                    kotlinx.serialization.json.JsonArray(
                        DestinoDeLaMano.destinos.map { kotlinx.serialization.json.JsonPrimitive(it) },
                    ),
                )
                put("p_marcar", todas)
            },
        )
    },
    val responder: suspend (mano: String, texto: String) -> RedDeConfianza.Respuesta = { mano, texto ->
        RedDeConfianza.llamar(
            "responder_al_embajador",
            escribe = true,
            params = { LlamadasDeLasManos.buildResponderParams(mano, texto, this) },
        )
    },
    val descartar: suspend (mano: String) -> RedDeConfianza.Respuesta = { mano ->
        RedDeConfianza.llamar(
            "descartar_mano",
            escribe = true,
            params = { LlamadasDeLasManos.buildDescartarParams(mano, this) },
        )
    },
    val gente: suspend () -> RedDeConfianza.Respuesta = {
        RedDeConfianza.llamar("gente_que_ayudaste")
    },
    val ficha: suspend (persona: String) -> RedDeConfianza.Respuesta = { persona ->
        RedDeConfianza.llamar(
            "hilo_de_mano",
            params = { LlamadasDeLasManos.buildHiloParams(persona, this) },
        )
    },
    val escribir: suspend (persona: String, texto: String) -> RedDeConfianza.Respuesta = { persona, texto ->
        RedDeConfianza.llamar(
            "escribir_a_quien_ayude",
            escribe = true,
            params = { LlamadasDeLasManos.buildEscribirParams(persona, texto, this) },
        )
    },
    /** Si las manos fuera de chats están encendidas en la configuración remota. */
    val perilla: () -> Boolean = { RemoteConfig.state.value.manosFueraDeChats },
) {
    companion object {
        /** The calls by default, through [RedDeConfianza] (FactoryDispatcher's case 2). */
        @JvmStatic
        fun crear() = LlamadasDeLasManos()

        /** [responder]'s parameter block (StringPairDispatcher's case 0). */
        @JvmStatic
        fun buildResponderParams(mano: String, texto: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                put("p_embajador", mano.lowercase(Locale.ROOT))
                put("p_texto", texto)
            }

        /** [descartar]'s parameter block (StringDispatcher's case 0). */
        @JvmStatic
        fun buildDescartarParams(mano: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_mano", mano.lowercase(Locale.ROOT)) }

        /** [ficha]'s parameter block (StringDispatcher's case 1). */
        @JvmStatic
        fun buildHiloParams(persona: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_persona", persona.lowercase(Locale.ROOT)) }

        /** [escribir]'s parameter block (StringPairDispatcher's case 1). */
        @JvmStatic
        fun buildEscribirParams(persona: String, texto: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                put("p_persona", persona.lowercase(Locale.ROOT))
                put("p_texto", texto)
            }
    }
}
