package com.renvonex.app.data

/**
 * QUÉ PASOS SE MUESTRAN PARA EL AVISO.
 *
 * Las tildes son estimaciones sobre el tiempo transcurrido, no eventos reales.
 */
object PasosDelAviso {
    /** Texto de cada paso, en el orden en que se tildan. */
    val TEXTOS = listOf(
        "Leí lo que sabés hacer",
        "Le puse un buen título",
        "Escribiendo la descripción…",
        "Revisando el precio",
    )

    // Tiempo transcurrido [ms] en que se considera tildado cada paso.
    private val TILDES_MS = longArrayOf(1200, 2800, 5500)

    /**
     * Cuántos pasos se muestran tildados: un paso solo se ve tildado si ya pasó
     * su tiempo ([transcurridoMs]) o si el aviso ya salió ([respondio]).
     */
    fun hechos(transcurridoMs: Long, respondio: Boolean): Int =
        if (respondio) TEXTOS.size else TILDES_MS.count { transcurridoMs >= it }
}
