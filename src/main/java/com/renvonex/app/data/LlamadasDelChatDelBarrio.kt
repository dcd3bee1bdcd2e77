package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Las llamadas del **Chat del Barrio** que hablan por RPC.
 */
object LlamadasDelChatDelBarrio {

    fun chat() = LlamadaRpc("chat_del_barrio", buildJsonObject {})

    fun link() = LlamadaRpc("link_del_barrio", buildJsonObject {})

    /** Si viene `despues` manda solo `p_despues`; si no, `p_antes` cuando lo haya. */
    fun mensajes(
        antes: String? = null,
        despues: String? = null,
    ) = LlamadaRpc(
        "mensajes_del_chat_del_barrio",
        buildJsonObject {
            // When both cursors are given, `despues` wins and `antes` is dropped. With neither,
            // the body is empty.
            if (despues != null) {
                put("p_despues", despues)
            } else if (antes != null) {
                put("p_antes", antes)
            }
        },
    )

    fun marcarLeido(hasta: String) = LlamadaRpc(
        "marcar_leido_el_chat_del_barrio",
        buildJsonObject { put("p_hasta", hasta) },
        true,
    )

    /**
     * Mandar un mensaje. `p_menciones` siempre va como array vacío. `p_clave` baja a minúscula.
     */
    fun escribir(
        texto: String,
        clave: String,
        respondeA: String?,
    ) = LlamadaRpc(
        "escribir_en_el_chat_del_barrio",
        buildJsonObject {
            // `texto` va sin espacios en los bordes.
            put("p_tipo", "texto")
            // Text that is only whitespace goes out as an empty string, since nothing here rejects
            // it.
            put("p_texto", texto.trim())
            put("p_clave", clave.lowercase())
            put("p_menciones", JsonArray(emptyList()))
            // The reply id is lowercased like `clave`, so ids differing only in case send the same
            // value.
            if (respondeA != null) put("p_responde_a", respondeA.lowercase())
        },
        true,
    )

    /**
     * Silenciar a un vecino. `p_horas` va tal cual, en horas.
     */
    fun silenciar(
        user: String,
        horas: Int,
    ) = LlamadaRpc(
        "silenciar_a_un_vecino",
        buildJsonObject {
            put("p_user", user.lowercase())
            // No range check is made, so zero or negative hours reach the server unchanged.
            put("p_horas", horas)
        },
        true,
    )

    fun levantar(user: String) = LlamadaRpc(
        "levantar_el_silencio_de_un_vecino",
        buildJsonObject { put("p_user", user.lowercase()) },
        true,
    )

    /** Sacarlo del barrio (parámetro `p_user`). */
    fun sacar(user: String) = LlamadaRpc(
        "sacar_del_barrio",
        buildJsonObject { put("p_user", user.lowercase()) },
        true,
    )

    /**
     * Ocultar o volver a mostrar un mensaje, según `ocultar`.
     */
    fun ocultar(
        id: String,
        ocultar: Boolean,
    ) = LlamadaRpc(
        "ocultar_mensaje_de_barrio",
        buildJsonObject {
            // The id is lowercased here, as in `borrar`.
            put("p_id", id.lowercase())
            put("p_ocultar", ocultar)
        },
        true,
    )

    /** Borrar el PROPIO mensaje (parámetro `p_id`). */
    fun borrar(id: String) = LlamadaRpc(
        "borrar_mi_mensaje_del_barrio",
        buildJsonObject { put("p_id", id.lowercase()) },
        true,
    )
}
