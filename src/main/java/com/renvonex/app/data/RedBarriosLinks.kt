package com.renvonex.app.data

/**
 * Links de la Red Barrios que el app reconoce como suyos:
 *
 *  - `renvonex://red/barrio` y `renvonex://red/barrio/<id>` — el barrio.
 *  - `renvonex://red/barrio/invitacion/<id>` — una invitación.
 *  - `renvonex://red/barrio/<id>/publicacion/<id>` — una publicación del barrio.
 *  - `renvonex://red/barrios` y `renvonex://red/barrios/<zona>` — elegir barrio.
 *
 * Los ids y la zona tienen que pasar [RedBarrios.idValido] y
 * [RedBarrios.zonaIdValido].
 */
object RedBarriosLinks {
    /** `true` si [link] es un link de la Red Barrios con ids válidos. */
    fun esDeLaRedDelBarrio(link: String): Boolean {
        // Scheme and host must match exactly after trimming; everything past "red/" is captured.
        val resto = Regex("^renvonex://red/(.*)$").find(link.trim())
            ?.groupValues?.get(1) ?: return false
        // Empty segments are dropped, so a trailing or doubled slash doesn't change the count.
        val rutas = resto.split("/").filter { it.isNotEmpty() }
        // Only the keywords are case-insensitive; ids go to the validators as written.
        return when (rutas.firstOrNull()?.lowercase()) {
            "barrios" -> rutas.size == 1 || (rutas.size == 2 && RedBarrios.zonaIdValido(rutas[1]) != null)
            "barrio" -> when (rutas.size) {
                1 -> true
                2 -> RedBarrios.idValido(rutas[1]) != null
                3 -> rutas[1].lowercase() == "invitacion" && RedBarrios.idValido(rutas[2]) != null
                4 -> rutas[2].lowercase() == "publicacion" &&
                        RedBarrios.idValido(rutas[1]) != null &&
                        RedBarrios.idValido(rutas[3]) != null
                else -> false
            }
            else -> false
        }
    }
}
