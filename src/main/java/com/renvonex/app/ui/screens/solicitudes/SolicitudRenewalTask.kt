package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.RenovarSolicitud
import com.renvonex.app.data.SinPrecio
import com.renvonex.app.data.model.Solicitud
import java.time.LocalDate

suspend fun runSolicitudRenewalTask(
    solicitud: Solicitud,
    timing: ParaCuando,
    renewalDate: LocalDate,
    checkExpired: Boolean,
    onComplete: () -> Unit,
    message: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    isRenewing: MutableState<Boolean>,
) {
    try {
        RenovarSolicitud.renovar(solicitud.id, timing, renewalDate)
        if (checkExpired) {
            // venceEl takes priority, and vencioEl is used only when venceEl is null.
            val expiredAt = solicitud.venceEl ?: solicitud.vencioEl
            val expired = RenovarSolicitud.propuestasQueVencieron(
                solicitud.id,
                solicitud.clientId,
                expiredAt,
            )
            // A null count is treated as zero.
            val msg = SinPrecio.avisoDePropuestasQueVencieron(expired ?: 0)
            message.value = msg
        }
        isLoading.value = false
        onComplete()
    } catch (e: Exception) {
        error.value = RenovarSolicitud.error(e.message)
    } finally {
        // isRenewing is cleared on success and failure alike. isLoading and onComplete are reached
        // only when no exception was thrown.
        isRenewing.value = false
    }
}
