package routes

/**
 * Written from DealNavigationAction's call `serviceRoute(deal.serviceId, deal.solicitudId, role)`: the
 * route of what the deal was made over, as AppGraph registers them: its solicitud ("solicitud/{id}") when it has one,
 * else its service ("service_detail/{id}"). [userId] is the viewer's, whom both screens take from the session.
 */
@Suppress("UNUSED_PARAMETER")
fun serviceRoute(serviceId: String?, solicitudId: String?, userId: String): String =
    if (!solicitudId.isNullOrBlank()) "solicitud/$solicitudId" else "service_detail/$serviceId"
