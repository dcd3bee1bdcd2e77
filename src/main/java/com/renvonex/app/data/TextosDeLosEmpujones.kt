package com.renvonex.app.data

/**
 * Los textos de los empujones.
 */
object TextosDeLosEmpujones {

    /** La invitación a quien aún no verificó. */
    const val VERIFICAR = "Verificá tu identidad para que tu red cuente"

    const val TRATO_LISTO = "Listo: le mandamos tu pedido a {nombre}."

    const val YA_SE_CONOCEN = "Ya se conocen con {nombre}"

    /** La pregunta junto a la sugerencia de conectar. */
    const val TRATO_PREGUNTA = "¿Se conocen con {nombre}? Sumalo a tu red"

    /** Qué mostrar cuando no hay nombre. */
    const val SIN_NOMBRE = "esa persona"

    /**
     * Replaces every literal "{nombre}" in the template; a template without it comes back
     * unchanged, and an empty name leaves a gap.
     */
    fun con(plantilla: String, nombre: String): String =
        plantilla.replace("{nombre}", nombre)
}
