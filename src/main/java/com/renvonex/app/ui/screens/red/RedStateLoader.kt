/*
 * Fetches the brief network summary once and fills both Compose states from the same JSON: the
 * network row and the paused list.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FilaDeInvitacionEnTuRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.RedJerarquia

internal class RedStateLoader(
    private val filaState: MutableState<FilaDeInvitacionEnTuRed?>,
    private val listaState: MutableState<List<String>>,
) {
    suspend fun load() {
        val raw = RedDeConfianza.miRedBreve()
        // A non-Ok response gives null JSON, which both derivations still receive.
        val json = (raw as? RedDeConfianza.Respuesta.Ok)?.json
        filaState.value = RedJerarquia.filaDeTuRed(json)
        listaState.value = RedDistritos.filasEnPausa(json)
    }
}
