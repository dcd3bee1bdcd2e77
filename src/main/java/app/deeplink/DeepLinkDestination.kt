package app.deeplink

import android.net.Uri

/**
 * Where a deep link, a push or an in-app action leads. AppContent navigates to [route] once the
 * user is logged in (see DeepLinkRouter.activeDestination). The destinations of this package that
 * carry no route of their own (PaymentDone, NetworkRoute, ProfileRoute, ...) get it here; every
 * other destination overrides [route].
 */
abstract class DeepLinkDestination {
    open val route: String
        get() = when (this) {
            // The payment return is handled by MainActivity through PagoListo; as a plain
            // destination it opens the deal.
            is PaymentDone -> "deal_process/${Uri.encode(dealId)}"
            is NetworkRoute -> DeepLinkRouter.networkRoute(destination)
            is ProfileRoute -> "provider_profile/${Uri.encode(userId)}"
            is ProfileHandleRoute -> "perfil/${Uri.encode(handle)}"
            is Errand -> "mandado/${Uri.encode(id)}"
            is CantonZone -> "red_canton_zona/${Uri.encode(zonaId)}"
            is NeighborhoodByCode -> DeepLinkUrls.neighborhoodUrl(code = code)
            is NeighborhoodInvite -> "red_barrio_invitacion/${Uri.encode(invitationId)}"
            is NeighborhoodPost -> DeepLinkUrls.neighborhoodUrl(barrioId = barrio, publicationId = publication)
            else -> throw IllegalStateException("$this declares no route")
        }
}

/** A deal: its process screen (g9_2's fallback when the deal thread can't open). */
data class DealDestination(val dealId: String) : DeepLinkDestination() {
    override val route: String get() = "deal_process/${Uri.encode(dealId)}"
    override fun toString(): String = "Deal(dealId=$dealId)"
}

/**
 * The chat requests (`renvonex://solicitudes-chat`); requestId names one request when known. They
 * are listed in the conversations screen, route "chat".
 */
data class ChatRequestDestination(val requestId: String?) : DeepLinkDestination() {
    override val route: String get() = "chat"
    override fun toString(): String = "ChatRequest(requestId=$requestId)"
}

/** An invitation of the trust network (`renvonex://red/invitacion/<id>`). */
data class InvitacionDestination(val invitacionId: String) : DeepLinkDestination() {
    override val route: String get() = "red_invitacion/${Uri.encode(invitacionId)}"
    override fun toString(): String = "Invitacion(id=$invitacionId)"
}

/** A zone of the network ("canton:<slug>", "distrito:<slug>:<slug>"); null opens the user's own zone. */
data class ZonaDestination(val zona: String?) : DeepLinkDestination() {
    override val route: String get() = DeepLinkUrls.zoneUrl(zona)
    override fun toString(): String = "Zona(zona=$zona)"
}

/** A chat route built by DeepLinkRouter.chatRouteFor (chat/, service_chat/ or direct_chat/). */
data class ChatDestination(val path: String) : DeepLinkDestination() {
    override val route: String get() = path
    override fun toString(): String = "Chat(route=$path)"
}

/** A solicitud's detail (pushes, Encargo's "ver_solicitud"), the route the app's lists open. */
data class SolicitudDestination(val solicitudId: String) : DeepLinkDestination() {
    override val route: String get() = "solicitud_detail/${Uri.encode(solicitudId)}"
    override fun toString(): String = "Solicitud(id=$solicitudId)"
}

/** A service's detail (the "new_service" push, Encargo's "ver_servicio"). */
data class ServiceDestination(val serviceId: String) : DeepLinkDestination() {
    override val route: String get() = "service_detail/${Uri.encode(serviceId)}"
    override fun toString(): String = "Service(id=$serviceId)"
}

/**
 * The matching screen ("market_opportunity" push, the chat's "buscar"): the match of
 * [opportunityId] when known, else the list.
 */
data class OpportunityDestination(val opportunityId: String?) : DeepLinkDestination() {
    override val route: String
        get() = opportunityId?.takeIf { it.isNotBlank() }?.let { "matching/${Uri.encode(it)}" } ?: "matching"
    override fun toString(): String = "Opportunity(id=$opportunityId)"
}

/** The form to publish a solicitud (Encargo's "publicar_solicitud", the chat's "preguntar_red"). */
object PublicarSolicitudTarget : DeepLinkDestination() {
    override val route: String get() = "solicitudes/nueva"
    override fun toString(): String = "PublicarSolicitud"
}

/** The direct chat with the sender of a message push that names no solicitud or deal. */
data class SenderDestination(val senderId: String) : DeepLinkDestination() {
    override val route: String get() = DeepLinkRouter.chatRouteFor(senderId, null, null).route
    override fun toString(): String = "Sender(id=$senderId)"
}

/** A person helped through the network's "manos" (the "mano_respuesta" push): their card. */
data class PersonaDestination(val personaId: String) : DeepLinkDestination() {
    override val route: String get() = "red_manos_ficha/${Uri.encode(personaId)}"
    override fun toString(): String = "Persona(id=$personaId)"
}

/** Fixed screens with no argument. */
class DestinoFijo private constructor(private val nombre: String, private val ruta: String) : DeepLinkDestination() {
    override val route: String get() = ruta
    override fun toString(): String = nombre

    companion object {
        @JvmField val HOME = DestinoFijo("HOME", "main")
        /** `renvonex://perfil/donde-vivis`. */
        @JvmField val DONDE_VIVIS = DestinoFijo("DONDE_VIVIS", "donde_vivis")
        @JvmField val WALLET = DestinoFijo("WALLET", "money_wallet")
        @JvmField val BILLETERA = DestinoFijo("BILLETERA", "money_wallet")
        @JvmField val COMPLETAR_PERFIL = DestinoFijo("COMPLETAR_PERFIL", "edit_profile")
        @JvmField val PUBLICAR_SERVICIO = DestinoFijo("PUBLICAR_SERVICIO", "add_service")
        /** The "mano_embajador" push: the list of hands asked for in the ambassador's zone. */
        @JvmField val MANO_EMBAJADOR = DestinoFijo("MANO_EMBAJADOR", "red_manos_lista")
        /** The "mano_respuesta" push without a valid persona: the hands' thread. */
        @JvmField val MANO_RESPUESTA = DestinoFijo("MANO_RESPUESTA", "red_manos_hilo")
    }
}
