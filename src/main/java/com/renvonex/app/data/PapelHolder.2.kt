package com.renvonex.app.data

import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal
import app.deeplink.DeepLinkUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun NavController.abrirElHiloDelTratoDeSiempre(deal: Deal, currentUserId: String) {
    // Ids are compared ignoring case; whoever is not the client is taken as the counterpart, so a
    // non-party user chats with the client.
    val soyElCliente = deal.effectiveClientId.equals(currentUserId, ignoreCase = true)
    val contraparte = if (soyElCliente) deal.effectiveProviderId else deal.effectiveClientId
    PapelHolder.pedir(contraparte, deal.id)
    navigate(DeepLinkUrls.chatPath(deal.serviceId, deal.solicitudId, contraparte))
}

fun NavController.abrirHiloDelTrato(deal: Deal, currentUserId: String) {
    // With the switch off there is no lookup and no coroutine, and navigation happens at once.
    if (!SytetoRed.perilla()) {
        abrirElHiloDelTratoDeSiempre(deal, currentUserId)
        return
    }
    // Si el trato tiene un mandado, se abre su hilo; si no, el de siempre.
    CoroutineScope(Dispatchers.Main).launch {
        val idMandado = SytetoRed.destinoDeUnTrato(deal.id)
        if (idMandado != null) {
            navigate("mandado/$idMandado")
        } else {
            abrirElHiloDelTratoDeSiempre(deal, currentUserId)
        }
    }
}
