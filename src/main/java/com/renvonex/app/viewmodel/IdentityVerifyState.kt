package com.renvonex.app.viewmodel

import com.renvonex.app.data.VerificacionEnRevision

/**
 * With no defaults, every field must be given when building a state.
 */
data class IdentityVerifyState(
    val status: ApprovalStatus,
    val isUploading: Boolean,
    val error: String?,
    val success: Boolean,
    val filas: List<IdentityVerificationRow>,
    val detalle: VerificacionEnRevision.Estado?,
)
