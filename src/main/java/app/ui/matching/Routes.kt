package app.ui.matching

/**
 * The routes the matching sections open, written from their calls, in the forms the app's other
 * navigations use: a solicitud's and a service's detail, a provider's profile, the chat about a
 * solicitud (chat/{solicitudId}/{otherUserId}) and the market, the main screen's home feed.
 */
object Routes {
    const val MERCADO = "main"
    fun solicitudRoute(solicitudId: String) = "solicitud_detail/$solicitudId"
    fun perfilProveedorRoute(providerId: String) = "provider_profile/$providerId"
    fun servicioRoute(serviceId: String) = "service_detail/$serviceId"
    fun chatRoute(providerId: String, solicitudId: String) = "chat/$solicitudId/$providerId"
}
