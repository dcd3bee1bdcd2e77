package com.renvonex.app.viewmodel

import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.VerificacionEnRevision

/**
 * status, error, rows and detail have no defaults and must be given when building a state.
 */
data class IdentityVerifyState(
    val status: ApprovalStatus,
    val isLoading: Boolean = false,
    val isUploading: Boolean = false,
    val error: String?,
    val success: Boolean = false,
    val diditUnavailable: Boolean = false,
    val rows: List<ConfirmarNombre.Fila>,
    val detail: VerificacionEnRevision.Estado?,
) {
    // The verification screen's names for the rows read (the name confirmation's view comes from
    // them) and for the latest row's review outcome.
    val documentName: List<ConfirmarNombre.Fila> get() = rows
    val confirmationResult: VerificacionEnRevision.Estado? get() = detail
}
