package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.rememberRemoteString

// The paper's state (PapelState: isNudging, nudgeSent, set by SendNudgeCoroutine) under the name this file reads: DealUiState's
// one PapelState, which the receipt pieces read as `receiptSinpe` (ChatViewModelCore). The restored `ChatUiState` is that holder
// (viewmodel's ChatUiState = ChatState has no paper state); "Dale un toque" is PagoProtegido.B_TOQUE, one of the paper's buttons.
private val DealUiState.dealState: DealRole get() = participant

/** Label of the nudge button; [hoursLeft] is shown while another nudge has to wait. */
@Composable
internal fun RowScope.ReminderButtonContent(
    uiState: DealUiState,
    waitingForBuyer: Boolean,
    alreadyNudged: Boolean,
    hoursLeft: Long
) {
    val state = uiState.dealState
    Text(
        "👋 " + when {
            state.isNudging -> "…"
            !waitingForBuyer -> rememberRemoteString("Dale un toque")
            state.nudgeSent -> rememberRemoteString("Le mandamos un recordatorio 🦐")
            alreadyNudged -> "Ya le recordaste — de nuevo en ${hoursLeft} h"
            else -> "Te recordaron — podés tocar en ${hoursLeft} h"
        },
        fontWeight = FontWeight.SemiBold
    )
}
