package com.renvonex.app.data

/**
 * Tipos de aviso de los trueques y el emoji de cada uno, en un lugar solo.
 */
object AvisosDeLaRedFase5 {

    const val PROPUESTO = "trueque_propuesto"
    const val ACEPTADO = "trueque_aceptado"
    const val TERMINADO = "trueque_terminado"

    val TODOS: Set<String> = setOf(PROPUESTO, ACEPTADO, TERMINADO)

    const val DESTINO = "trueques"

    fun emoji(tipo: String?): String? = when (tipo) {
        PROPUESTO -> "🔁"
        ACEPTADO -> "✅"
        TERMINADO -> "⭐"
        else -> null
    }
}
