/*
 * Rejects an invitation by its token and reports the outcome with a toast, then either pops the
 * screen or asks for the list to be reloaded. The response JSON, or null when the call did not
 * return Ok, becomes a result carrying the message and the close and reload choices. The class
 * wraps the same call as a suspend block taking a CoroutineScope, so it can be handed to a
 * coroutine launch, and it ignores its last constructor argument.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import com.renvonex.app.data.TextosDeLaInvitacion

/**
 * Rechaza una invitación y, según la respuesta, cierra la pantalla o pide
 * recargar la lista.
 */
internal suspend fun RejectInvitationAction(
    token: String,
    invitacion: InvitacionSalida,
    ctx: Context,
    navController: NavController,
    procesando: MutableState<Boolean>,
    recargar: MutableIntState,
) {
    val respuesta = RedJerarquiaApi.rechazar(token)
    // Any response other than Ok becomes null, which is passed on together with the invitation.
    val json = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    val resultado = TextosDeLaInvitacion.resultadoDeRechazar(json, invitacion)
    // The busy flag is cleared before the toast and navigation, whatever the outcome.
    procesando.value = false
    Toast.makeText(ctx, resultado.aviso, Toast.LENGTH_LONG).show()
    // Closing takes priority over reloading, and a reload bumps the counter by one, for example
    // from 2 to 3, while with neither flag set nothing further happens.
    if (resultado.cierra) navController.popBackStack()
    else if (resultado.recarga) recargar.intValue += 1
}

/** The launch block RechazarInvitacionAction builds (the compiled suspend lambda; its continuation argument is null). */
internal class RejectInvitationAction(
    private val token: String,
    private val invitacion: InvitacionSalida,
    private val ctx: Context,
    private val navController: NavController,
    private val procesando: MutableState<Boolean>,
    private val recargar: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs the suspend function with the stored arguments, and the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        RejectInvitationAction(token, invitacion, ctx, navController, procesando, recargar)
}
