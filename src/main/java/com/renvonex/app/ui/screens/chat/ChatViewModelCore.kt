package com.renvonex.app.ui.screens.chat

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.supabaseAppContext
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

// Written from its callers (SinpeReceiptKt's picker and remove link, ReleaseEscrowAction): only the members they call.

/**
 * The deal paper each viewer has open ([PapelDelTratoViewModel.setActiveDeal] registers it), reached by the viewer's
 * id ([DealUiState.subtitle]) from the SINPE receipt's picker and remove link.
 */
object ChatViewModelCore {
    private val papeles = ConcurrentHashMap<String, WeakReference<PapelDelTratoViewModel>>()

    /** The receipt each viewer attached last (the id [ComprobanteDeSinpe.cobrar] reports). */
    private val adjuntados = ConcurrentHashMap<String, String>()

    internal fun abrir(userId: String, papel: PapelDelTratoViewModel) {
        papeles[userId.lowercase()] = WeakReference(papel)
    }

    private fun papelDe(userId: String?): PapelDelTratoViewModel? = userId?.let { papeles[it.lowercase()]?.get() }

    /**
     * Applies [cambio] to the viewer's paper state; a newly chosen receipt photo is read now (ReceiptImageLoader),
     * so its bytes go with the payment's confirmation (releaseEscrowAction).
     */
    fun UpdateSinpeReceiptSection(userId: String?, cambio: (PapelState) -> PapelState) {
        val papel = papelDe(userId) ?: return
        val antes = papel.state.value
        papel.state.value = cambio(antes)
        val elegido = papel.state.value.comprobanteElegido ?: return
        if (elegido == antes.comprobanteElegido) return
        val context = supabaseAppContext ?: return
        papel.viewModelScope.launch { ReceiptImageLoader(papel, elegido, context).load() }
    }

    /** Removes one of the viewer's receipts (row and stored photo), then the deal is read again. */
    fun RemoveSinpeReceipt(userId: String?, comprobante: ComprobanteDeSinpe.Comprobante) {
        val papel = papelDe(userId) ?: return
        papel.viewModelScope.launch {
            DealErrorMessageCoroutine(papel) {
                ComprobanteDeSinpe.quitar(comprobante.id)
                adjuntados.remove(papel.userId.lowercase(), comprobante.id)
            }
        }
    }

    internal fun recordarAdjunto(userId: String, id: String) {
        adjuntados[userId.lowercase()] = id
    }
}

/** The viewer's side of the deal as the SINPE receipt pieces read it: the paper's state ([DealUiState.participant]). */
val DealUiState.receiptSinpe: DealRole get() = participant

/** Remembers the receipt just attached with the payment's confirmation (ComprobanteDeSinpe.cobrar's alAdjuntar). */
internal fun PapelDelTratoViewModel.rememberUndoableEndsAt(id: String) {
    ChatViewModelCore.recordarAdjunto(userId, id)
}
