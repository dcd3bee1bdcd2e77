package com.renvonex.app.data

/** Tono con que se pinta una cara segun su relacion; la propia siempre es VOS. */
object ColoresDeLaCalle {

    enum class Tono { VERDE, ROSA, AMBOS, NEUTRO, VOS }

    fun tono(relacion: RedSaberes.Relacion?, esVos: Boolean = false): Tono {
        // Your own face always gets VOS, whatever its relation.
        if (esVos) return Tono.VOS
        return when (relacion) {
            RedSaberes.Relacion.TE_PUEDE_AYUDAR -> Tono.VERDE
            RedSaberes.Relacion.PODES_AYUDARLE -> Tono.ROSA
            // A null relation, or any relation not listed here, falls to NEUTRO.
            RedSaberes.Relacion.AMBAS -> Tono.AMBOS
            else -> Tono.NEUTRO
        }
    }

    fun tono(c: RedSaberes.Cara): Tono = tono(c.relacion, c.esVos)
}
