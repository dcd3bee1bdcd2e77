/*
 * Builds a trade record from a JSON object: the companion's de reads each snake_case key into the
 * matching camelCase property, hands the nested "persona" object to PersonaDeTrueque.de, and
 * rejects the record when its id is unusable.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Un trueque leído de un objeto JSON. `id` es el único campo obligatorio.
 */
data class ItemDeTrueque(
    val id: String,
    val estado: String? = null,
    val yoPropuse: Boolean? = null,
    val persona: PersonaDeTrueque? = null,
    val yoDoyTitulo: String? = null,
    val yoDoyDetalle: String? = null,
    val otroDaTitulo: String? = null,
    val otroDaDetalle: String? = null,
    val terminadoYo: Boolean? = null,
    val terminadoOtro: Boolean? = null,
    val resenaste: Boolean? = null,
) {
    companion object {
        /** Devuelve null si falta el id o está en blanco. */
        fun de(o: JsonObject): ItemDeTrueque? {
            // A blank id such as "  " counts as missing too, so de returns null before any other
            // key is read.
            val id = cadena(o, "id")?.takeIf { it.isNotBlank() } ?: return null
            // Fields besides id are passed straight from the helpers, with no further checks.
            return ItemDeTrueque(
                id = id,
                estado = cadena(o, "estado"),
                yoPropuse = booleano(o, "yo_propuse"),
                persona = PersonaDeTrueque.de(objeto(o, "persona")),
                yoDoyTitulo = cadena(o, "yo_doy_titulo"),
                yoDoyDetalle = cadena(o, "yo_doy_detalle"),
                otroDaTitulo = cadena(o, "otro_da_titulo"),
                otroDaDetalle = cadena(o, "otro_da_detalle"),
                terminadoYo = booleano(o, "terminado_yo"),
                terminadoOtro = booleano(o, "terminado_otro"),
                resenaste = booleano(o, "resenaste"),
            )
        }
    }
}
