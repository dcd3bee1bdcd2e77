package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.delay

/** Tras esperar los segundos indicados (si hay), quita el token del conjunto de globos activos. */
private suspend fun retirarGlobo(segundos: Double, contenedor: DisenoDeCalle, token: String) {
    // A zero or negative value removes the token at once. For example, 1.5 waits 1500 ms.
    if (segundos > 0) delay((segundos * 1000).toLong())
    contenedor.globosActivos.value = contenedor.globosActivos.value - token
}
