package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.ui.screens.chat.ChatStartupTask

object RedBarriosInit {
    @JvmField
    val scope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob().plus(kotlinx.coroutines.Dispatchers.Default))

    /** Starts the Rive packages and launches a background task when the album package isn't loaded yet. */
    @JvmStatic
    fun initialize(contexto: Context) {
        PaquetesRive.arrancar(contexto)
        // arrancar runs on every call. The task is launched only when cargadoEnLaApp returns null
        // for "album".
        if (PaquetesRive.cargadoEnLaApp("album") == null) {
            val task = ChatStartupTask(2, 3, null)
            le.d0_2.A(scope, null, null, task, 3)
        }
    }
}
