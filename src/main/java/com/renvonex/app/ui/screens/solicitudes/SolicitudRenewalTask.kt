/*
 * Renews a request through RenovarSolicitud.renovar and, for expired requests, builds a notice of
 * how many proposals expired with it. runSolicitudRenewalTask reports back through Compose state
 * holders and a completion callback. renovarOFijarFecha reads the request's own row and either
 * returns the notice or throws.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.RenovarSolicitud
import com.renvonex.app.data.SinPrecio
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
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
            // venceEl wins; vencioEl is used only when venceEl is null.
            val expiredAt = solicitud.venceEl ?: solicitud.vencioEl
            val expired = RenovarSolicitud.propuestasQueVencieron(
                solicitud.id,
                solicitud.clientId,
                expiredAt,
            )
            // A null count is treated as 0 expired proposals.
            val msg = SinPrecio.avisoDePropuestasQueVencieron(expired ?: 0)
            message.value = msg
        }
        // Loading is cleared before onComplete runs. On failure it is cleared in the catch
        // instead.
        isLoading.value = false
        onComplete()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        isLoading.value = false
        error.value = RenovarSolicitud.error(e.message)
    } finally {
        // isRenewing is cleared on success and failure alike. onComplete is reached
        // only when no exception was thrown.
        isRenewing.value = false
    }
}

/**
 * Decode target for the three columns selected in renovarOFijarFecha. The dates stay strings and
 * go straight to propuestasQueVencieron. Null defaults let absent date fields decode.
 */
@Serializable
private data class FilaDeRenovar(
    @SerialName("client_id") val clientId: String,
    @SerialName("vence_el") val venceEl: String? = null,
    @SerialName("vencio_el") val vencioEl: String? = null,
)

/**
 * The save of renovarSolicitud (SolicitudComponents.kt): renews the request, or sets its date, through
 * RenovarSolicitud.renovar; after a renewal it returns the notice of the proposals that expired with it,
 * as runSolicitudRenewalTask does. A failure is thrown with RenovarSolicitud.error's message.
 */
suspend fun renovarOFijarFecha(solicitudId: String, vencida: Boolean, paraCuando: ParaCuando, fecha: LocalDate?): String? {
    try {
        // The row is read only for an expired request, and before renovar runs. decodeSingleOrNull
        // yields null when no row matches the id.
        val fila = if (!vencida) null else supabase.postgrest["solicitudes"].select(
            columns = Columns.list("client_id", "vence_el", "vencio_el"),
        ) { filter { eq("id", solicitudId) } }.decodeSingleOrNull<FilaDeRenovar>()
        // A null date falls back to ParaCuando.hoyEnCostaRica().
        RenovarSolicitud.renovar(solicitudId, paraCuando, fecha ?: ParaCuando.hoyEnCostaRica())
        // Null is returned when the request was not expired or its row was missing. The renewal
        // has already happened either way.
        fila ?: return null
        val vencidas = RenovarSolicitud.propuestasQueVencieron(solicitudId, fila.clientId, fila.venceEl ?: fila.vencioEl)
        return SinPrecio.avisoDePropuestasQueVencieron(vencidas ?: 0)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Covers failures from the select, the renewal and the count alike. The original exception
        // is kept as the cause.
        throw Exception(RenovarSolicitud.error(e.message), e)
    }
}
