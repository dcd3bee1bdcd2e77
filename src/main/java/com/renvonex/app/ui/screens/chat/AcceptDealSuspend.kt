/*
 * Signs a deal through PagoProtegido, then records analytics, reports whether the signature was
 * annotated, and hands the view model a notice built from that result. run must be called from a
 * coroutine; a Frenada outcome throws NoSeFirmo before any callback runs.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.remoteString

class AcceptDealSuspend(
    private val deal: Deal,
    private val dealId: String,
    private val onAccepted: (Boolean) -> Unit,
    private val model: PapelDelTratoViewModel,
) {
    suspend fun run() {
        val firma = PagoProtegido.firmar(
            PagoProtegido.Supabase,
            deal.id,
            dealId,
            DealSignatureStep(deal, null),
        )
        if (firma is PagoProtegido.Firma.Frenada) {
            throw PagoProtegido.NoSeFirmo(firma)
        }
        // Any outcome other than Frenada is cast to Hecha, so a third kind would throw
        // ClassCastException here.
        val anotada = (firma as PagoProtegido.Firma.Hecha).anotada
        Analytics.dealAccepted(deal.id)
        onAccepted(anotada)
        val aviso = PagoProtegido.avisoDeLaFirma(
            dealId,
            anotada,
            deal.pagoProtegidoPedidoAt != null,
            deal.parentDealId != null,
        )
        model.onDealSigned(deal, remoteString(aviso, aviso))
    }
}
