package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Las perillas de las reglas de la empresa que el teléfono necesita conocer: copia en
 * memoria de lo que da [RedJerarquiaApi.miEquipo] (`reglas.vigencia_dias`).
 */
object ReglasDeLaJerarquia {

    /** Días de vigencia. Null = aún no sabido: se aprende con [recordar] o se pide en
     *  [vigencia]. */
    @Volatile
    var vigenciaDias: Int? = null

    /** Anota las reglas que una respuesta de [RedJerarquiaApi.miEquipo] ya trae — para que
     *  [vigencia] no vuelva a preguntar lo que la sesión ya aprendió. Solo se guardan
     *  valores positivos. */
    fun recordar(equipo: JsonObject?) {
        val dias = equipo.obj("reglas").i("vigencia_dias")
        // Zero or negative values are ignored, so a bad reply never replaces a known value and
        // `vigencia` will ask again.
        if (dias != null && dias.toInt() > 0) vigenciaDias = dias.toInt()
    }

    /** Días de vigencia. Lee la jerarquía SOLO si esta sesión aún no la sabe; null si no
     *  se conoce ni se pudo aprender. */
    suspend fun vigencia(): Int? {
        vigenciaDias?.let { return it }
        val r = RedJerarquiaApi.miEquipo(null)
        // Any reply other than Ok records nothing, so the result stays null unless a positive
        // value was learned earlier.
        recordar((r as? RedDeConfianza.Respuesta.Ok)?.json)
        return vigenciaDias
    }
}
