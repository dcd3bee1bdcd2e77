package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.Avisos
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.EmbajadoresVigentes
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.NotificationBadgeStore
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.data.ParaHoy
import com.renvonex.app.data.RemoteStrings
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.getSupabaseAppContext
import com.renvonex.app.ui.components.EncargosRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Tareas de inicialización de la pantalla de chat; cada índice corresponde a
 * una tarea suspendida. Las tareas 5 y 6 devuelven su resultado, el resto
 * termina en Unit.
 */
private fun chatStartupTask(taskIndex: Int): suspend CoroutineScope.() -> Any? = task@{
    when (taskIndex) {
        0 -> LiveLocationManager.stopSharing()
        // Se recarga como mucho una vez por minuto.
        1 -> if (System.currentTimeMillis() - EncargosRepository.lastLoadedAt >= 60_000L) {
            EncargosRepository.loadEncargos()
        }
        2 -> RemoteStrings.refresh()
        3 -> PaquetesRive.archivoEnLaApp("album")
        // Registration is skipped when no app context is available.
        4 -> getSupabaseAppContext()?.let { Avisos.registrar(it) }
        // Suspends until the session status becomes Authenticated and returns that status; if the
        // user never signs in, this task never completes.
        5 -> return@task getSupabase().auth.sessionStatus.first { it is SessionStatus.Authenticated }
        6 -> return@task ParaHoy.ids()
        7 -> NotificationBadgeStore.refresh()
        8 -> EmbajadoresVigentes.asegurar()
        9 -> CategoryStore.cargarUsoSiHaceFalta()
        10 -> j0.f_2.t()
    }
    // Every other index, including ones not listed, ends here and yields Unit, so their call
    // results are discarded.
    Unit
}

/**
 * Zero counts as not positive.
 */
private val isPositive: suspend (Int) -> Boolean = { it > 0 }

/**
 * One task of [chatStartupTask] as the block of `launch`: `ChatStartupTask(2, index, null)` is the
 * restored form (arity 2, task index, no continuation yet); arity and continuation carry nothing.
 * Indices as the callers use them: 0 stops live location (CoroutineContextProvider), 2 reloads the
 * remote strings after a language change (DealActionRunner), 3 loads the album Rive package
 * (RedBarriosInit), 7 refreshes the notification badges when a push shows
 * (NotificationDisplayListener). The no-argument form is MainActivity.onStart's: the encargos
 * reload, at most once a minute (task 1). Results of tasks 5 and 6 are not handed on here.
 */
class ChatStartupTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val taskIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor() : this(2, 1, null)

    override suspend fun invoke(scope: CoroutineScope) {
        chatStartupTask(taskIndex).invoke(scope)
    }
}
