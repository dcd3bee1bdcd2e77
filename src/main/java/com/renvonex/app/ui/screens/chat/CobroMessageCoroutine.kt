package com.renvonex.app.ui.screens.chat

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.model.Deal
import kotlinx.coroutines.launch

/**
 * Captura el cobro del trato, vuelve a leer el trato y deja en el estado
 * el mensaje que corresponde al resultado del cobro.
 */
fun PapelDelTratoViewModel.refreshCobroMessage(deal: Deal) {
  viewModelScope.launch {
    // correcting stays true across the capture and the reload. It is cleared in the same copy that
    // sets correctionMessage.
    _state.value = _state.value.copy(correcting = true)
    val accion = TarjetaOnvo.capturar(deal.id)
    // Re-leer el trato antes de armar el mensaje.
    loadDeal()
    val tratoVivo = _state.value.deal
    // If the reloaded deal is null, seguir falls back to true and yaConfirmado to false.
    val seguir = tratoVivo?.escrowVivo ?: true
    val yaConfirmado = tratoVivo?.paymentConfirmed == true
    _state.value =
        _state.value.copy(
            correcting = false,
            correctionMessage =
                TarjetaOnvo.mensajeDelCobro(
                    accion,
                    seguir,
                    yaConfirmado,
                ),
        )
  }
}
