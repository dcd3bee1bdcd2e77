/*
 * Reads a JSON reply about someone's trades into a typed summary: how many are finished, a list of
 * reviews, and whether a proposal may be made. Only the ok flag is required.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

data class RespuestaDeTruequesDe(
    val ok: Boolean,
    val reason: String? = null,
    val activo: Boolean? = null,
    val terminados: Int? = null,
    val resenas: List<ResenaDeTrueque>? = null,
    val puedoProponer: Boolean? = null,
) {
    companion object {
        /**
         * Null input gives null, and a null "ok" reads as false. Each row of "resenas" is handed
         * to parseResena, so how review rows are read can be changed in that one method.
         */
        fun de(json: JsonObject?): RespuestaDeTruequesDe? = json?.let {
            RespuestaDeTruequesDe(
                ok = it.booleano("ok") ?: false,
                reason = it.cadena("reason"),
                activo = it.booleano("activo"),
                terminados = it.entero("terminados"),
                resenas = it.filas("resenas") { fila -> parseResena(fila) },
                puedoProponer = it.booleano("puedo_proponer"),
            )
        }

        /** The "resenas" row reader (MiscDispatcher's case 8). */
        fun parseResena(fila: JsonObject?) = ResenaDeTrueque.de(fila)
    }
}
