package com.renvonex.app.data

/** Entrada de los globos de la calle: cada globo nuevo entra [INTERVALO] s después del anterior. */
class EntradaDeGlobitos {
    /** Cuándo (s) puede entrar el próximo globo. */
    private var siguiente = 0.0

    /** Segundos que espera, desde [ahora] (s), el globo que se programa. */
    fun programar(ahora: Double): Double {
        val entrada = maxOf(ahora, siguiente)
        siguiente = entrada + INTERVALO
        return entrada - ahora
    }

    companion object {
        const val INTERVALO = 0.8
    }
}
