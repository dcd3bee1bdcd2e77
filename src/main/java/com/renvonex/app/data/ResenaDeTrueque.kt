package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Reseña de un trueque: la dejó [persona], con [rating] y [comentario].
 */
data class ResenaDeTrueque(
    val persona: PersonaDeTrueque? = null,
    val rating: Int? = null,
    val comentario: String? = null,
    val daTitulo: String? = null,
    val mes: String? = null,
) {
    companion object {
        /** Lee la reseña de un objeto JSON; sin objeto, no hay reseña. */
        fun de(o: JsonObject?): ResenaDeTrueque? = o?.let {
            // Arguments are positional and must follow the constructor order; the JSON key
            // "da_titulo" fills daTitulo.
            ResenaDeTrueque(PersonaDeTrueque.de(it.objeto("persona")),
                it.entero("rating"),
                it.cadena("comentario"),
                it.cadena("da_titulo"),
                it.cadena("mes"))
        }
    }
}
