/*
 * Submits the drafted proposal for a team and clears the sending flag before branching, so it is
 * reset on both outcomes. On success it shows a toast and calls onSent(true); otherwise it shows
 * the aviso derived from the reply.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed

internal suspend fun SendEmbajadorProposal(
    userId: String,
    teamId: String,
    context: Context,
    onSent: (Boolean) -> Unit,
    proposalState: MutableState<String>,
    sending: MutableState<Boolean>,
    avisoState: MutableState<String?>
) {
    val resp = RedDeConfianza.proponerEmbajador(userId, teamId, proposalState.value)
    val data = (resp as? RedDeConfianza.Respuesta.Ok)?.json
    sending.value = false
    // Only an explicit true counts as success; false, null or a non-Ok response goes to the error
    // branch.
    if (LeerRed.si(data, "ok") == true) {
        Toast.makeText(context, "Propuesta enviada · el equipo la está mirando", Toast.LENGTH_LONG).show()
        onSent(true)
    } else {
        avisoState.value = TextosDeLaRed.avisoDeError(data).aviso
    }
}
