package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A proposal card's "Aceptar" (SolicitudCardContent): marks [proposal] as being handled in [pendingState], then
 * accepts the application with [acceptApplication] (which clears the mark and opens the chat with the provider).
 * The arguments stand in the card's call order.
 */
internal class PendingPrimaryAction(
    private val proposal: Proposal,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<String?>,
    private val solicitudId: String,
    private val navController: NavController,
    private val profilesState: MutableState<Map<String, ApplicantProfile>>,
    private val currentUserId: String,
    private val titleState: State<String>,
    private val errorState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingState.value = proposal.id
        scope.launch {
            acceptApplication(solicitudId, proposal, navController, profilesState, currentUserId, titleState, errorState, pendingState)
        }
    }
}
