package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException

object TopeDeHitos {
    const val MAX_HITOS = 10

    /**
     * True from the cap upward: lleno(9) is false, lleno(10) is true, so ten hitos is the most a
     * trato takes.
     */
    fun lleno(cuantos: Int) = cuantos >= MAX_HITOS

    /** Copy para el compositor al llegar al tope. */
    const val EN_EL_COMPOSITOR = "Hasta 10 hitos por trato."

    /** Copy para el agregado manual. */
    const val AL_AGREGAR = "Un trato puede tener hasta 10 hitos."

    /**
     * Detecta el error del tope de hitos: busca `max_hitos` en el mensaje de la excepción
     * y, si es una [RestException], también en su `description`.
     */
    fun esElTope(e: Throwable): Boolean {
        val texto = listOfNotNull(e.message, (e as? RestException)?.description)
            .joinToString(" ")
        return texto.contains("max_hitos")
    }
}
