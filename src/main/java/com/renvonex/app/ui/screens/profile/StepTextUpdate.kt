/*
 * A text-change callback whose mode is set by constructor argument order: index then state gives
 * mode 0, state then index gives mode 1. Both modes pass the new String through he.p_2.h1 before
 * storing it.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.Syteto
import k1.c1

// Mode 0 writes the text into a plain state; mode 1 replaces one written step of the Borrador.
class StepTextUpdate : Function1<Any?, Any?> {
    val mode: Int
    val index: Int
    val state: c1<Any?>

    constructor(index: Int, state: c1<Any?>) {
        mode = 0
        this.index = index
        this.state = state
    }

    constructor(state: c1<Any?>, index: Int) {
        mode = 1
        this.state = state
        this.index = index
    }

    override fun invoke(o: Any?): Any? {
        val value = o as String
        when (mode) {
            0 -> {
                // In mode 0, index is the first argument to h1, not a list position.
                state.value = he.p_2.h1(index, value)
            }
            else -> {
                // state must hold a Syteto.Borrador and index must lie inside pasosEscritos, or
                // the cast or the set throws. The list is copied, so the previous Borrador stays
                // unchanged.
                val borrador = state.value as Syteto.Borrador
                val pasos = borrador.pasosEscritos.toMutableList()
                pasos[index] = he.p_2.h1(60, value)
                state.value = borrador.copy(pasosEscritos = pasos)
            }
        }
        return Unit
    }
}
