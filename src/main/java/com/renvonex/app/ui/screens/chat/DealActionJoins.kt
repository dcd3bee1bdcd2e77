package com.renvonex.app.ui.screens.chat

import c0.postSystemMessage
import com.renvonex.app.data.model.Deal

/**
 * DealActionCallback's kinds 8 and the default send the deal chat's action message with no amount or
 * destination (null): the view-model's sendActionMessage, the nulls sent as empty fields (c0's postSystemMessage).
 */
internal fun PapelDelTratoViewModel.sendActionMessage(notaAccion: String, monto: String?, destino: String?, texto: String) =
    postSystemMessage(notaAccion, monto, destino, texto)

/**
 * AcceptDealSuspend's last step: the signed deal's notice (PagoProtegido.avisoDeLaFirma) goes into the deal chat, as
 * DealProcessViewModel.recordAcceptance sends its aviso: the view-model's message insert.
 */
internal suspend fun PapelDelTratoViewModel.onDealSigned(deal: Deal, aviso: String) = sendMessage(deal, aviso)
