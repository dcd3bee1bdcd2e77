/*
 * Schedules gesture turns on the given scope: while activo and not pausado, scheduleNext cancels
 * any pending job, draws a pause via TurnoDeGestos.pausa from a random number in [0, 1) and
 * launches siguienteDelay with that pause and this scheduler. scheduleIfIdle schedules only when
 * no job is pending, no gesture is active and some are eligible.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.TurnoDeGestos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

class TurnoScheduler(val ambito: CoroutineScope) {
    val turno = TurnoDeGestos()
    val entradas = LinkedHashMap<String, () -> Unit>()
    var activo = false
    var pausado = false
    var trabajo: Job? = null
    val pausaSupplier: () -> Double = { Random.nextDouble() }

    fun scheduleIfIdle() {
        if (this.activo && !this.pausado && this.trabajo == null && this.turno.activo == null && this.turno
                .hayElegibles
        ) {
            this.scheduleNext()
        }
    }

    fun scheduleNext() {
        if (this.activo && !this.pausado) {
            trabajo?.cancel()
            val pausa = TurnoDeGestos.pausa(pausaSupplier())
            this.trabajo = this.ambito.launch { siguienteDelay(pausa, this@TurnoScheduler) }
        }
    }

    /** Stops the turns: the pending wait is cancelled and the gesture in progress, if any, ends. */
    fun detener() {
        trabajo?.cancel()
        // Cleared so scheduleIfIdle can schedule again; activo is left unchanged.
        trabajo = null
        turno.activo?.let { turno.termino(it) }
    }
}
