/*
 * Builds a RespuestaDeMisTrueques from a decoded JSON object: the status fields are read directly,
 * and each of the four trade sections is read from its own snake_case key, with every row turned
 * into an ItemDeTrueque.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * "Mis trueques" agrupado en 4 secciones.
 */
data class RespuestaDeMisTrueques(
    val ok: Boolean,
    val reason: String? = null,
    val activo: Boolean? = null,
    val propuestosAMi: List<ItemDeTrueque>? = null,
    val enviados: List<ItemDeTrueque>? = null,
    val enCurso: List<ItemDeTrueque>? = null,
    val terminados: List<ItemDeTrueque>? = null
) {
    companion object {
        /**
         * A null object yields null rather than a response; when booleano gives null for "ok", ok
         * falls back to false.
         */
        fun de(o: JsonObject?): RespuestaDeMisTrueques? = o?.let {
            // Section keys differ from property names, e.g. "propuestos_a_mi" fills propuestosAMi
            // and "en_curso" fills enCurso.
            RespuestaDeMisTrueques(
                ok = booleano(it, "ok") ?: false,
                reason = cadena(it, "reason"),
                activo = booleano(it, "activo"),
                propuestosAMi = filas(it, "propuestos_a_mi") { fila -> decodeItemSlot0(fila) },
                enviados = filas(it, "enviados") { fila -> decodeItemSlot1(fila) },
                enCurso = filas(it, "en_curso") { fila -> decodeItemSlot2(fila) },
                terminados = filas(it, "terminados") { fila -> decodeItemSlot3(fila) }
            )
        }

        // The four sections' row readers (MiscDispatcher's cases 4 to 7), each through ItemDeTrueque.de.
        fun decodeItemSlot0(fila: JsonObject) = ItemDeTrueque.de(fila)
        fun decodeItemSlot1(fila: JsonObject) = ItemDeTrueque.de(fila)
        fun decodeItemSlot2(fila: JsonObject) = ItemDeTrueque.de(fila)
        fun decodeItemSlot3(fila: JsonObject) = ItemDeTrueque.de(fila)
    }
}
