/*
 * Turns a JSON reply about a trade into a typed result in which only the ok flag is required and
 * every other field may be null.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

data class RespuestaDeTrueque(
    val ok: Boolean,
    val reason: String? = null,
    val mensaje: String? = null,
    val activo: Boolean? = null,
    val id: String? = null,
    val estado: String? = null,
    val faltaVerificar: String? = null,
    val terminadoYo: Boolean? = null,
    val terminadoOtro: Boolean? = null,
    val rating: Int? = null,
) {
    companion object {
        /**
         * A null object yields null rather than a failed result. When booleano gives null for
         * "ok", the result reads as not ok. JSON keys are snake_case and map to camelCase fields,
         * so "falta_verificar" fills faltaVerificar.
         */
        fun de(json: JsonObject?): RespuestaDeTrueque? = json?.let {
            RespuestaDeTrueque(
                ok = it.booleano("ok") ?: false,
                reason = it.cadena("reason"),
                mensaje = it.cadena("mensaje"),
                activo = it.booleano("activo"),
                id = it.cadena("id"),
                estado = it.cadena("estado"),
                faltaVerificar = it.cadena("falta_verificar"),
                terminadoYo = it.booleano("terminado_yo"),
                terminadoOtro = it.booleano("terminado_otro"),
                rating = it.entero("rating"),
            )
        }
    }
}
