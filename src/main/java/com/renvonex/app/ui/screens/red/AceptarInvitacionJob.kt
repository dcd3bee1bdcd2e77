/*
 * Accepts an invitation from a coroutine: the accept call's response is reduced to its JSON, which
 * resultadoDeAceptar combines with the outgoing invitation into a result that onAcceptResult
 * applies through navigation, the Boolean state, context and message state.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import com.renvonex.app.data.TextosDeLaInvitacion
import k1.b1

internal class AceptarInvitacionJob(
    private val invitationId: String,
    private val codigo: String,
    private val invitacion: InvitacionSalida,
    private val navController: NavController,
    private val estado: MutableState<Boolean>,
    private val context: Context,
    private val estadoMensaje: b1,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block RechazarInvitacionAction builds: the compiled lambda's trailing continuation is null. */
    constructor(
        invitationId: String, codigo: String, invitacion: InvitacionSalida, navController: NavController,
        estado: MutableState<Boolean>, context: Context, estadoMensaje: b1,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(invitationId, codigo, invitacion, navController, estado, context, estadoMensaje)

    /**
     * The received scope is not used; the work runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = aceptar()

    suspend fun aceptar() {
        // Any response other than Ok becomes null JSON instead of an error, so the failure case
        // still reaches resultadoDeAceptar and onAcceptResult.
        val resultado = TextosDeLaInvitacion.resultadoDeAceptar(
            RedJerarquiaApi.aceptar(invitationId, codigo).let { (it as? RedDeConfianza.Respuesta.Ok)?.json },
            invitacion,
        )
        onAcceptResult(navController, estado, context, estadoMensaje, resultado)
    }
}
