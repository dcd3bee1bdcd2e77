package filters

import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import session.SessionInfo

/**
 * Narrows a messages query to the chat's subject: its solicitud when it has one, else its
 * service. A null [session] (or one with neither id) leaves the query unfiltered.
 */
fun PostgrestFilterBuilder.applyServiceFilter(session: SessionInfo?) {
    if (session == null) return
    val solicitudId = session.solicitudId
    val serviceId = session.serviceId
    when {
        solicitudId != null -> eq("solicitud_id", solicitudId)
        serviceId != null -> eq("service_id", serviceId)
    }
}
