package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import com.renvonex.app.data.shareText

/** Pide el link de invitación y comparte su texto; si no hay texto, avisa con un error. */
suspend fun compartirInvitacion(context: Context) {
    // The link is fetched first. Nothing is shared or shown until that call returns.
    val link = RedChatDelBarrioApi.link()
    val texto = RedChatDelBarrio.textoParaInvitar(link)
    if (texto != null) shareText(context, texto)
    else showToast(context, RedChatDelBarrio.T.errorGenerico)
}

/** [compartirInvitacion] as the launch block profile.AvisoUtil's kind 2 builds (the continuation slot is unused). */
class CompartirInvitacion(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = compartirInvitacion(context)
}
