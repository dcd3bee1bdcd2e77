package session

/**
 * What a chat is about: the service or the solicitud its messages belong to. Null fields mean
 * the chat is not tied to one.
 */
data class SessionInfo(
    val serviceId: String? = null,
    val solicitudId: String? = null,
)
