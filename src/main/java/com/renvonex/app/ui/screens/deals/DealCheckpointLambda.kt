/*
 * Handles milestone input on the deal screen as a String callback. Both paths read the deal and
 * milestone list from view-model state and return silently when no deal is loaded. Rejections are
 * shown by writing actionError into a copy of that state. Completion is launched in
 * viewModelScope, while adding a milestone calls addCheckpoint directly.
 */
package com.renvonex.app.ui.screens.deals

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.TopeDeHitos
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.addCheckpoint
import com.renvonex.app.viewmodel.markCheckpointCompleted
import kotlinx.coroutines.launch

// variant 0: completar el hito con ese id; cualquier otro: agregar un hito con ese título.
class DealCheckpointLambda(val viewModel: DealProcessViewModel, val currentUserId: String, val variant: Int) : (String) -> Unit {
    override fun invoke(input: String) {
        when (variant) {
            0 -> {
                val state = viewModel.state.value
                val deal = state.deal ?: return
                // El próximo hito es el primero no hecho; solo ese se puede completar.
                val nextCp = state.checkpoints.firstOrNull { !it.isDone() }
                // Only the first unfinished milestone matches. With A done and B and C open, C's
                // id is refused and only B's passes. When every milestone is done, nextCp is null
                // and any input gets this error.
                if (nextCp == null || nextCp.id != input) {
                    viewModel.state.value = state.copy(actionError = "Completá el anterior primero.")
                    return
                }
                // Order matters: the ordering rule runs before the nudge and arrival checks. An
                // out-of-order id therefore gets the ordering error even while nudges are blocked.
                if (viewModel.isNudgeBlocked()) {
                    viewModel.nudge()
                    return
                }
                // Hacer un hito exige haber avisado antes que llegaste.
                if (PasoLlegue.frenaHitosYEntrega(state.turno)) {
                    viewModel.state.value = state.copy(
                        actionError = "Primero avisá que llegaste.",
                    )
                    return
                }
                viewModel.viewModelScope.launch {
                    // The list and milestone passed here are the ones captured at the click, not
                    // read again inside the coroutine.
                    viewModel.markCheckpointCompleted(state.checkpoints, deal, currentUserId, nextCp, input)
                }
            }
            else -> {
                val state = viewModel.state.value
                val deal = state.deal ?: return
                // Titles are stored trimmed, and whitespace-only input trims to empty and is
                // dropped without an error.
                val title = input.trim()
                if (title.isNotEmpty()) {
                    // The 10 in the message is a literal, separate from whatever limit lleno
                    // applies to the count it receives.
                    if (TopeDeHitos.lleno(state.checkpoints.size)) {
                        viewModel.state.value = state.copy(actionError = "Un trato puede tener hasta 10 hitos.")
                    } else {
                        viewModel.addCheckpoint(deal, title, currentUserId)
                    }
                }
            }
        }
    }
}
