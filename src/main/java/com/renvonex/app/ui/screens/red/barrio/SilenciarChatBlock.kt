package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * [silenciarChatSuspend] as the task profile's ProfileActionRunner2 (kind 1) hands to [launchAction]: the author,
 * the hours, the Silenciar dialog's row, the context, then the continuation (null there).
 */
class SilenciarChatSuspend(
    private val autorId: String,
    private val duracion: Int,
    private val contenedorAutor: BarrioBase,
    private val contexto: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = silenciarChatSuspend(autorId, duracion, contenedorAutor, contexto)
}
