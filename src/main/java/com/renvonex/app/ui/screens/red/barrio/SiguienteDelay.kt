package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.TurnoDeGestos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.siguienteDelay(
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

/**
 * Waits for the gesture of [id] to end, at most TurnoDeGestos.ESPERA_MAXIMA seconds; then its turn
 * is freed and the next wait scheduled. The job is cleared first, so scheduleNext doesn't cancel
 * this coroutine.
 */
internal suspend fun esperarFinDelTurno(scheduler: TurnoScheduler, id: String) {
    delay((TurnoDeGestos.ESPERA_MAXIMA * 1000).toLong())
    scheduler.trabajo = null
    scheduler.turno.termino(id)
    scheduler.scheduleNext()
}
