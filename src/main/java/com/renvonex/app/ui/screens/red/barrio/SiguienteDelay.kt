package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.siguienteDelay(
    segundos: Double,
    scheduler: TurnoScheduler,
) {
    // segundos becomes whole milliseconds, truncated; 1.5 gives 1500 ms.
    delay((segundos * 1000).toLong())
    // The job is cleared first, so a stopped or paused scheduler ends with no pending job.
    scheduler.trabajo = null
    if (scheduler.activo && !scheduler.pausado) {
        // A null id runs no entry and schedules no further wait.
        val id = scheduler.turno.pedirSiguiente()
        if (id != null) {
            scheduler.entradas[id]?.invoke()
            scheduler.trabajo = scheduler.ambito.launch { esperarFinDelTurno(scheduler, id) }
        }
    }
}
