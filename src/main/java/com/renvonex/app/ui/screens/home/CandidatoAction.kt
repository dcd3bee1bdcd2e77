package com.renvonex.app.ui.screens.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.screens.red.barrio.invitarACandidato
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The invite sheet's send button (red/barrio/InvitarSheetContent builds it with [caso] 6), in the
 * nine-value form of HomeActionCallback's kind 6: marks [enviando], clears [aviso] and launches the
 * invitation of [candidato] to [comunidad] with the note in [nota] (InvitarVecinoJob's body).
 * Written from that call; only caso 6 is built.
 */
class CandidatoAction(
    private val scope: CoroutineScope,
    private val enviando: MutableState<Boolean>,
    private val aviso: MutableState<String?>,
    private val comunidad: RedBarrios.FilaDeComunidad,
    private val candidato: RedBarrios.FilaDeCandidato,
    private val context: Context,
    private val alTerminar: () -> Unit,
    private val nota: MutableState<String>,
    @Suppress("unused") private val caso: Int,
) : () -> Unit {
    override fun invoke() {
        enviando.value = true
        aviso.value = null
        scope.launch { invitarACandidato(comunidad, candidato, context, alTerminar, nota, enviando, aviso) }
    }
}
