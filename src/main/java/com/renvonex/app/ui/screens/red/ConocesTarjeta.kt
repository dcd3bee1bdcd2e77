@file:JvmName("ConocesTarjeta")

package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.TarjetaDelInicio
import com.renvonex.app.data.ToqueDeEmpujon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plays one touch of the "¿Los conocés?" card in [scope]: the card's model takes the touch for the
 * card's person ([inicio].userId), then [alTerminar] runs.
 */
fun lanzarEmpujon(
    scope: CoroutineScope,
    estado: LosConocesEstado,
    inicio: TarjetaDelInicio,
    alTerminar: () -> Unit,
    toque: ToqueDeEmpujon,
) {
    scope.launch {
        estado.modelo.tocar(toque, inicio.userId)
        alTerminar()
    }
}
