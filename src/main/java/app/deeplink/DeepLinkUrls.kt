package app.deeplink

import android.net.Uri
import java.net.URLEncoder

/**
 * Constructores de las rutas relativas de deep link.
 */
object DeepLinkUrls {

    @JvmStatic fun chatPath(
        serviceChatId: String?,
        chatId: String?,
        otherUserId: String
    ): String {
        // Prioridad: chat_id, luego service_chat_id, si no chat directo.
        return when {
            // A non-blank chatId wins even when serviceChatId is also set. Blank ids count as
            // absent.
            !chatId.isNullOrBlank() -> "chat/$chatId/$otherUserId"
            !serviceChatId.isNullOrBlank() -> "service_chat/$serviceChatId/$otherUserId"
            else -> "direct_chat/$otherUserId"
        }
    }

    /**
     * Ruta al barrio; los valores ausentes van vacíos.
     */
    fun neighborhoodUrl(
        barrioId: String? = null,
        code: String? = null,
        publicationId: String? = null
    ): String =
        "red_barrio?id=${encode(barrioId)}&codigo=${encode(code)}&pub=${encode(publicationId)}"

    /**
     * A null zone still emits the parameter empty, e.g. "red_mi_zona?zona=".
     */
    fun zoneUrl(zonaId: String?): String =
        "red_mi_zona?zona=${encode(zonaId)}"

    /**
     * Ruta para escribir una reseña; el nombre, si no está vacío, va en la query.
     */
    fun reviewUrl(reviewedId: String, dealId: String, reviewerName: String?): String {
        // A literal "+" is encoded as %2B first, so the replace only affects spaces. "Ana María"
        // becomes "Ana%20Mar%C3%ADa".
        val nombre = reviewerName?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Nombre URL-encoded, con los espacios como %20.
                val codificado = URLEncoder.encode(it, "UTF-8").replace("+", "%20")
                "?nombre=$codificado"
            }
            .orEmpty()
        // reviewedId and dealId go into the path unencoded.
        return "write_review/$reviewedId/$dealId$nombre"
    }

    /**
     * Null becomes "", so the parameter is kept with an empty value.
     */
    private fun encode(value: String?): String = Uri.encode(value.orEmpty())
}
