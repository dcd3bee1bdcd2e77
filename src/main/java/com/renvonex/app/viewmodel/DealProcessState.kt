package com.renvonex.app.viewmodel

import com.renvonex.app.data.Turno
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint

/**
 * isLoading starts true so the first render shows loading before anything is fetched; deal and
 * turnoServidor stay null until then.
 */
data class DealProcessState(
    val deal:          Deal?                     = null,
    val turnoServidor: Turno?                    = null,
    val checkpoints:   List<DealCheckpoint>      = emptyList(),
    val reviews:       List<DealReview>          = emptyList(),
    val isLoading:     Boolean                   = true,
    val isActing:      Boolean                   = false,
    val actionError:   String?                   = null,
    val isNudging:     Boolean                   = false,   // enviando recordatorio
    val nudgeSent:     Boolean                   = false,   // recordatorio ya enviado
    val bothPremium:   Boolean                   = false,   // ambas partes tienen plan Premium
    val providerSinpe: String?                   = null,    // teléfono SINPE del proveedor
    val solicitudEscrowLive:    Boolean          = false,   // la solicitud tiene escrow activo
    val solicitudPlataIncierta: Boolean          = false,   // el estado de la plata de la solicitud es incierto
    val hasSavedCard:  Boolean                   = false,   // el cliente tiene una tarjeta guardada
    val savedCardLoading: Boolean                = false,   // se está consultando la tarjeta
    val protectedPaymentAvailable: Boolean       = false,   // el pago protegido está disponible para este trato
) {
    // The names the deal detail screen (DealDetailContent) and its click handlers read.
    val turno: Turno? get() = turnoServidor
    val isActionLoading: Boolean get() = isActing
    val errorMessage: String? get() = actionError
    val milestones: List<DealCheckpoint> get() = checkpoints
    val providerPaymentInfo: String? get() = providerSinpe
}
