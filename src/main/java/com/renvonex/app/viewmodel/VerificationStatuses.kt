package com.renvonex.app.viewmodel

import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.VerificacionEnRevision

/**
 * A missing row, or any status other than approved, pending or rejected, maps to NOT_SUBMITTED.
 */
fun toVerificationStatus(fila: ConfirmarNombre.Fila?): ApprovalStatus {
    if (fila == null) return ApprovalStatus.NOT_SUBMITTED
    return when {
        fila.status == "approved" -> ApprovalStatus.APPROVED
        // Rejected rows also go through VerificacionEnRevision, so the raw status alone does not
        // yield REJECTED.
        fila.status == "pending" || fila.status == "rejected" -> {
            // Distingue rechazada / sin terminar / no se pudo; lo demás queda en revisión.
            when (VerificacionEnRevision.de(
                fila.status,
                fila.provider,
                fila.providerStatus,
                fila.motivoRevision,
                fila.adminNotes,
            ).estado) {
                "rechazada" -> ApprovalStatus.REJECTED
                // Sin terminar se trata como no enviada, para poder retomarla.
                "sin_terminar" -> ApprovalStatus.NOT_SUBMITTED
                "no_se_pudo" -> ApprovalStatus.NO_SE_PUDO
                else -> ApprovalStatus.PENDING
            }
        }
        else -> ApprovalStatus.NOT_SUBMITTED
    }
}
