package com.renvonex.app.data

/**
 * Lo que pasó al usar el camarón en un trueque.
 */
sealed class ResultadoDeLaMano {

    /** La mano quedó cerrada. */
    data object Cerrada : ResultadoDeLaMano()

    /**
     * El entregable salió por [canal]. [textoFinal] y [enlaceDeWhatsapp] pueden venir null.
     */
    data class Enviada(
        val canal: String,
        val textoFinal: String?,
        val enlaceDeWhatsapp: String? = null,
    ) : ResultadoDeLaMano()

    /**
     * La transición no se hizo. [bloquea] y [pasoNuevo] acompañan al [mensaje] del rechazo.
     */
    data class Rechazada(
        val reason: String,
        val mensaje: String,
        val bloquea: Boolean,
        val pasoNuevo: String?,
    ) : ResultadoDeLaMano()

    /** Sin red. */
    data object SinInternet : ResultadoDeLaMano()
}
