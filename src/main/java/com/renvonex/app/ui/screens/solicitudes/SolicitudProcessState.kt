/*
 * Holds the whole solicitud process screen state as one immutable value. Changes replace it
 * through copy, as confirmPayment does when it toggles isActing and sets actionError.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.Turno
import com.renvonex.app.data.model.Solicitud

/**
 * Every field except showFinishDialog lacks a default, so each construction must supply all of
 * them. A copy changes only the fields it names.
 */
data class SolicitudProcessState(
    val solicitud: Solicitud?,
    val turnoServidor: Turno?,
    val providerId: String?,
    val bothPremium: Boolean,
    val walletBalance: Int?,
    val hasMyReview: Boolean,
    val isLoading: Boolean,
    val isActing: Boolean,
    val actionError: String?,
    val actionInfo: String?,
    val linkedDealId: String?,
    val cancelRequestedBy: String?,
    val isLeaving: Boolean,
    val showCompletionCleanup: Boolean,
    /** The "Trabajo finalizado" confirmation dialog is showing; cerrarFinalizacion hides it. */
    val showFinishDialog: Boolean = false,
)
