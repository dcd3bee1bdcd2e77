package com.renvonex.app.viewmodel

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.SinPrecio
import com.renvonex.app.data.VerificarParaSeguir
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun acceptDealProcess(viewModel: DealProcessViewModel, deal: Deal, userId: String) {
    // Clears any earlier error and marks the action in progress; both exit paths set isActing back
    // to false.
    viewModel.state.value = viewModel.state.value.copy(isActing = true, actionError = null)
    try {
        // 1) Camino preferido: RPC accept_deal.
        // 2) Fallback: update directo, solo si la función no existe en el servidor.
        val rpcResult = runCatching {
            supabase.postgrest.rpc(
                "accept_deal",
                buildJsonObject {
                    // The RPC gets the id lowercased, but the fallback update below filters by
                    // deal.id unchanged.
                    put("p_deal_id", deal.id.lowercase())
                }
            )
        }
        val rpcOk = rpcResult.isSuccess
        if (!rpcOk) {
            // A missing message becomes empty, which matches no marker, so the original exception
            // is rethrown.
            val msg = rpcResult.exceptionOrNull()?.message?.lowercase() ?: ""
            // Only a missing-function error (PGRST202 or a 404 reply) allows the direct update; any
            // other RPC failure goes to the error mapping below. The 404 is the reply's status: the
            // message also carries the request's headers, whose token can hold "404".
            val isMissingFunction = msg.contains("could not find the function") ||
                    msg.contains("pgrst202") ||
                    (rpcResult.exceptionOrNull() as? RestException)?.statusCode == 404
            if (!isMissingFunction) throw rpcResult.exceptionOrNull()!!
            supabase.postgrest["deals"].update({
                set("status", "accepted")
            }) { filter { eq("id", deal.id) } }
        }
        Analytics.dealAccepted(deal.id)
        // Aviso de pago protegido según si el cliente ya lo inscribió al pedir
        // o si es una oferta destacada (deal con parent_deal_id).
        val esOfertaDestacada = deal.parentDealId != null
        val yaInscrito = deal.pagoProtegidoPedidoAt != null
        val avisoPago = PagoProtegido.avisoDeLaFirma(
            null,
            false,
            yaInscrito,
            esOfertaDestacada,
        )
        // Runs on both the RPC and fallback paths, after analytics has recorded the acceptance.
        viewModel.recordAcceptance(
            actingUserId = userId,
            clientId = deal.createdBy,
            avisoPagoProtegido = avisoPago,
            serviceId = deal.serviceId,
            solicitudId = deal.solicitudId,
        )
        if (!rpcOk) {
            // Solo en el fallback se avisa por la edge function `notify-deal-accepted`.
            // Best-effort: si está apagada o falla, el deal queda en 'accepted'.
            runCatching {
                invokeEdge("notify-deal-accepted") {
                    put("deal_id", deal.id)
                    put("accepted_by", userId)
                }
            }
        }
        // Registra en analytics la aceptación de la postulación de origen.
        deal.solicitudId?.let { Analytics.applicationAccepted(it) }
        viewModel.reloadDeal(deal.id)
        viewModel.state.value = viewModel.state.value.copy(isActing = false)
    } catch (e: Exception) {
        val raw = e.message.orEmpty()

        // Si es la excepción de verificación para seguir, extraemos el mensaje específico
        val mensajeVerificacion = VerificarParaSeguir.siCorresponde(e)

        // A verification message takes precedence; otherwise server codes are checked in this
        // order, and anything unmatched gets the generic retry message.
        val mensaje: String = mensajeVerificacion ?: when {
            // La propuesta no trae monto.
            SinPrecio.esElError(e) -> "La propuesta no tiene precio: acuérdenlo antes de aceptar."
            "DEAL_EXPIRED" in raw ->
                "Esta propuesta ya venció. Pedile que la vuelva a enviar."
            "DEAL_ALREADY_ACTIVE" in raw ->
                "Ya tienen un acuerdo activo para este trabajo."
            "DEAL_SUPERSEDED" in raw ->
                "Esta propuesta fue reemplazada por una contrapropuesta más reciente."
            "not_pending" in raw.lowercase() ->
                "La propuesta ya no se puede aceptar — pudo vencer o cambiar. " +
                "Mirá el estado actualizado."
            else -> "No se pudo aceptar el trato. Intentá de nuevo."
        }

        viewModel.state.value = viewModel.state.value.copy(actionError = mensaje)
        viewModel.state.value = viewModel.state.value.copy(isActing = false)
    }
}
