package app.deeplink

/**
 * The request the fiscal profile's "Publicar «Necesito inscribirme en Hacienda»" (route contador/publicar, home's
 * NavigationAction 19) hands to the main screen through [DeepLinkRouter.messageFlow]: the solicitud's [title] and [text].
 */
data class ContadorMessage(val title: String, val text: String)

/** A message for the main screen, stamped with the wall-clock [timestamp] of the tap that posted it. */
data class MessageEvent(val timestamp: Long, val message: ContadorMessage)
