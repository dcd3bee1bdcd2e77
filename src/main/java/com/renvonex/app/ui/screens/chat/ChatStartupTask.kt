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
