package com.renvonex.app.data

import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal
import app.deeplink.DeepLinkUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Guarda un trato pendiente para otro usuario; se entrega una sola vez,
 * y sólo si lo pide el mismo usuario (sin distinguir mayúsculas).
 */
object PapelHolder {
    // id del otro en minúscula · id del trato
    private var pendiente: Pair<String, String>? = null
    /**
     * Replaces any unconsumed deal; only one is held.
     */
    fun pedir(otherUserId: String, dealId: String) { pendiente = otherUserId.lowercase() to dealId }
    fun consumir(otherUserId: String): String? {
        val p = pendiente ?: return null
        if (p.first != otherUserId.lowercase()) return null
        // Cleared on match, so repeat calls return null.
        pendiente = null
        return p.second
    }
}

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
