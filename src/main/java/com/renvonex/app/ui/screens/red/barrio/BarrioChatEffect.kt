/*
 * Runs once when the effect starts. It applies the initial action to the view and attaches a
 * RedActionCallback built from the scheduler and chatId. It then records the view under chatId,
 * reports its position and visibility, and returns an AvisoDisposable holding the same scheduler,
 * chatId, view and action. When the scheduler is null, every scheduler step is skipped through ?.
 * and only the view is touched.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.renvonex.app.ui.screens.red.RedActionCallback

/** Mientras la vista está en composición queda registrada en el controlador de turnos;
 *  al salir, el resultado devuelto la da de baja. */
private class BarrioChatEffect(
    private val accionInicial: (RiveBarrioController) -> Unit,
    private val vista: RiveBarrioController,
    private val controlador: TurnoScheduler?,
    private val activoAlSalir: Boolean,
    private val chatId: String,
    private val posicion: Int,
    private val ocultoInicial: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        accionInicial(vista)
        vista.listener = RedActionCallback(controlador, chatId, false, 28)
        // The paused flag mirrors activoAlSalir, and the same flag decides whether to stop or to
        // schedule.
        controlador?.pausado = activoAlSalir
        if (activoAlSalir) {
            controlador?.detener()
        } else {
            controlador?.scheduleIfIdle()
        }
        controlador?.entradas?.put(chatId, AjustesAppAccion(vista, 0) as () -> Unit) // Java raw Function0
        controlador?.turno?.aparecio(chatId, posicion, !ocultoInicial)
        // Called in both branches once the entry and appearance are recorded, including right
        // after detener.
        controlador?.scheduleIfIdle()
        return AvisoDisposable(controlador,chatId,vista,accionInicial,0)
    }
}
