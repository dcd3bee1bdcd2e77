package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [enviarCalificacionOficio] as the launch block profile's ProfileActionRunner2 (kind 2) builds: the oficio, the
 * profile and user ids, the stars, the context, the state, then the continuation (null there).
 */
class EnviarCalificacionCoroutine(
    private val oficio: Oficio,
    private val perfilId: String,
    private val usuarioId: String,
    private val estrellas: Int,
    private val context: Context,
    private val estado: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        enviarCalificacionOficio(perfilId, usuarioId, estrellas, context, estado, oficio)
}
