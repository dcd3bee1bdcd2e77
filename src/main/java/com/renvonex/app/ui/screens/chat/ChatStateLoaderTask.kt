package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import kotlinx.coroutines.CoroutineScope

/**
 * The loaders of ChatStateLoader.kt in the form the restored Java launches them (home's ServiceViewedCoroutine):
 * (kind, continuation slot, id, state, flag). Kind 3 is [loadService] (the service detail's load after the view
 * is logged), kind 7 [loadSolicitud]; only the kinds built are written.
 */
class ChatStateLoader(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val targetId: String,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> loadService(targetId, first as MutableState<Service?>, second as MutableState<Boolean>)
            7 -> loadSolicitud(targetId, first as MutableState<Solicitud?>, second as MutableState<Boolean>)
            else -> error("chat.ChatStateLoader kind $kind is not identified")
        }
    }
}
