package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import com.renvonex.app.data.DistritoDelLink
import com.renvonex.app.data.RecoverySession
import com.renvonex.app.data.SolicitudDeLaInvitacion
import com.renvonex.app.data.TextosDeRedFase1
import deeplink.DeepLinkValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Turns the links the manifest declares (`renvonex://...`, and the https invite, zone and profile
 * links of invites.example and brisa.example) into a [DeepLinkDestination], and holds the
 * destination that AppContent opens once the user is logged in and the nav graph is up.
 */
object DeepLinkRouter {
    /** Ids that may go into a route: a UUID, lowercase (callers lowercase before matching). */
    @JvmField
    val ID_PATTERN = Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$")

    /** Zone ids: "canton:<slug>", "provincia:<slug>" or "distrito:<slug>:<slug>" (as ZonaDelLink). */
    @JvmField
    val PLACE_PATTERN = Regex("^(canton|provincia):[a-z0-9-]{1,60}$|^distrito:[a-z0-9-]{1,60}:[a-z0-9-]{1,60}$")

    /** A deal id of a payment return or a `renvonex://deal/<id>` link: one plain path segment. */
    private val SEGMENT = Regex("^[A-Za-z0-9_-]{1,64}$")

    /** Profile handles, as LinkDePerfil writes them (`https://brisa.example/@<handle>`). */
    private val HANDLE = Regex("^[a-z0-9_]{3,20}$")

    /** Referral codes of `https://invites.example/invite/<CODE>` (as MainActivity's clipboard check). */
    private val INVITE_CODE = Regex("^[A-Za-z0-9]{4,16}$")

    /** Hosts of the https app links (manifest). */
    private val APP_LINK_HOSTS = setOf("invites.example", "brisa.example")

    /** Referral mode stored with a code from a tapped link (the clipboard stores 0). */
    private const val MODO_LINK = 2

    /** Keywords of `renvonex://red/<keyword>` and the route each opens. */
    private val RED_ROUTES = mapOf(
        "" to "red",
        "conexiones" to "red_conexiones",
        "verificar" to "identity_verification",
        "embajador" to "red_embajador",
        "invitar" to "red_difundir",
        "difundir" to "red_difundir",
        "trueques" to "red_trueques",
        "equipo" to "red_equipo",
        "conectar" to "red_conectar_en_persona",
        "mi-zona" to "red_mi_zona",
        "barrios" to "red_barrios",
    )

    private val _activeDestination = MutableStateFlow<DeepLinkDestination?>(null)

    /** The destination waiting to be opened; AppContent navigates to it and calls [clear]. */
    val activeDestination: StateFlow<DeepLinkDestination?> = _activeDestination.asStateFlow()

    /** Hands [destination] to the app's root (AppContent), which opens it over home. */
    @JvmStatic
    fun emitHome(destination: DeepLinkDestination) {
        _activeDestination.value = destination
    }

    /** Opens [destination] from code that holds no NavController (e.g. PagoListo). */
    @JvmStatic
    fun navigate(destination: DeepLinkDestination) {
        _activeDestination.value = destination
    }

    /** Opens [destination] right away on [navController]. */
    @JvmStatic
    fun navigateTo(destination: DeepLinkDestination, navController: NavController) {
        navController.navigate(destination.route)
    }

    /**
     * A zone link waiting for the home screen, which opens the canton's card, the province or the
     * zone selector for it and then sets this back to null (home's DeepLinkHandler).
     */
    @JvmField
    val redirectState = MutableStateFlow<DeepLinkValue?>(null)

    /** Drops the destination once it has been opened. */
    @JvmStatic
    fun clear() {
        _activeDestination.value = null
    }

    /**
     * The chat with [otherUserId]: the service chat when [serviceId] is set, else the chat of
     * [solicitudId], else the direct chat (DeepLinkUrls.chatPath; blank ids count as absent).
     */
    @JvmStatic
    fun chatRouteFor(otherUserId: String, serviceId: String?, solicitudId: String?): DeepLinkDestination =
        ChatDestination(
            DeepLinkUrls.chatPath(
                serviceChatId = serviceId?.let(Uri::encode),
                chatId = solicitudId?.let(Uri::encode),
                otherUserId = Uri.encode(otherUserId),
            ),
        )

    /** Route of a `renvonex://red/...` destination ([NetworkRoute.destination] is the path after red/). */
    internal fun networkRoute(destination: String): String {
        val partes = destination.split("/").filter { it.isNotEmpty() }
        val clave = partes.firstOrNull()?.lowercase().orEmpty()
        return when {
            clave == "barrio" && partes.size == 2 -> DeepLinkUrls.neighborhoodUrl(barrioId = partes[1])
            clave == "barrio" -> DeepLinkUrls.neighborhoodUrl()
            clave == "barrios" && partes.size == 2 -> "red_barrios?zona=${Uri.encode(partes[1])}"
            clave == "pregunta" && partes.size == 2 -> "red_pregunta/${Uri.encode(partes[1])}"
            clave == "conectar" && partes.size == 2 -> "red_conectar_codigo/${Uri.encode(partes[1])}"
            else -> RED_ROUTES[clave] ?: throw IllegalStateException("no route for red/$destination")
        }
    }

    /**
     * The destination of [uri], or null when the link is not one of the app's or carries nothing
     * valid (login callbacks are Supabase's; a password reset leaves its token in RecoverySession: null
     * here). Invite and zone links also store their referral code ([ReferralStore]) and the invite's
     * solicitud and district, so [context] is needed for them; without it they are still parsed.
     */
    @JvmStatic
    fun parseUri(context: Context?, uri: Uri): DeepLinkDestination? {
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        val segmentos = uri.pathSegments.orEmpty().filter { it.isNotEmpty() }
        return parse(scheme, host, segmentos, { uri.queryParameter(it) }, context)
    }

    /**
     * The destination of a link given by its parts: [scheme] and [host] (lower case), the path's
     * [segments] and [query], which gives a query parameter or null (the barrio screen's links
     * carry none). Same rules as [parseUri].
     */
    @JvmStatic
    fun parse(
        scheme: String,
        host: String,
        segments: List<String>,
        query: (String) -> String?,
        context: Context? = null,
    ): DeepLinkDestination? {
        val segmentos = segments.filter { it.isNotEmpty() }
        return when (scheme) {
            "renvonex" -> parseApp(host, segmentos, query)
            "https" -> if (host.removePrefix("www.") in APP_LINK_HOSTS) parseWeb(context, segmentos, query) else null
            else -> null
        }
    }

    private fun parseApp(host: String, s: List<String>, query: (String) -> String?): DeepLinkDestination? = when (host) {
        // renvonex://pago-listo?deal=<id>: the bank's 3-D Secure return.
        "pago-listo" -> (query("deal") ?: query("deal_id") ?: s.firstOrNull())
            ?.trim()?.takeIf { SEGMENT.matches(it) }?.let { PaymentDone(it) }
        "deal" -> s.singleOrNull()?.takeIf { SEGMENT.matches(it) }?.let { DealDestination(it) }
        "solicitudes-chat" -> ChatRequestDestination(null)
        // renvonex://solicitud/<id>: the "Para vos" widget rows (WidgetSync).
        "solicitud" -> s.singleOrNull()?.lowercase()?.takeIf { ID_PATTERN.matches(it) }?.let { SolicitudDestination(it) }
        // renvonex://chat/<otherUserId>[?solicitud_id=<id>]
        "chat" -> s.singleOrNull()?.lowercase()?.takeIf { ID_PATTERN.matches(it) }?.let { otro ->
            val solicitud = query("solicitud_id")?.lowercase()?.takeIf { ID_PATTERN.matches(it) }
            chatRouteFor(otro, null, solicitud)
        }
        "red" -> parseRed(s)
        "perfil" -> parsePerfil(s)
        // renvonex://auth/reset-password?token_hash=<hash>: the reset mail's link; its token waits for the recovery
        // check (RecoverySession), which opens the new-password form.
        "auth" -> { if (s.singleOrNull() == "reset-password") RecoverySession.tokenHash = query("token_hash"); null }
        else -> null
    }

    private fun parseRed(s: List<String>): DeepLinkDestination? {
        val clave = s.firstOrNull()?.lowercase().orEmpty()
        fun id(i: Int) = s.getOrNull(i)?.lowercase()?.takeIf { ID_PATTERN.matches(it) }
        fun zona(i: Int) = s.getOrNull(i)?.lowercase()?.takeIf { PLACE_PATTERN.matches(it) }
        return when (clave) {
            "invitacion" -> if (s.size == 2) id(1)?.let { InvitacionDestination(it) } else null
            "pregunta" -> if (s.size == 2) id(1)?.let { NetworkRoute("pregunta/$it") } else null
            // The neighbourhood links of RedBarriosLinks.
            "barrio" -> when (s.size) {
                1 -> NetworkRoute("barrio")
                2 -> id(1)?.let { NetworkRoute("barrio/$it") }
                3 -> if (s[1].lowercase() == "invitacion") id(2)?.let { NeighborhoodInvite(it) } else null
                4 -> if (s[2].lowercase() == "publicacion") {
                    val barrio = id(1)
                    val publicacion = id(3)
                    if (barrio != null && publicacion != null) NeighborhoodPost(barrio, publicacion) else null
                } else null
                else -> null
            }
            "barrios" -> when (s.size) {
                1 -> NetworkRoute("barrios")
                2 -> zona(1)?.let { NetworkRoute("barrios/$it") }
                else -> null
            }
            else -> if (s.size <= 1 && clave in RED_ROUTES) NetworkRoute(clave) else null
        }
    }

    private fun parsePerfil(s: List<String>): DeepLinkDestination? {
        val valor = s.singleOrNull() ?: return null
        return when {
            valor.equals("donde-vivis", ignoreCase = true) -> DestinoFijo.DONDE_VIVIS
            ID_PATTERN.matches(valor.lowercase()) -> ProfileRoute(valor.lowercase())
            else -> valor.removePrefix("@").trim().lowercase().takeIf { HANDLE.matches(it) }?.let { ProfileHandleRoute(it) }
        }
    }

    private fun parseWeb(context: Context?, s: List<String>, query: (String) -> String?): DeepLinkDestination? {
        val primero = s.firstOrNull() ?: return null
        return when {
            // https://brisa.example/@<handle>
            primero.startsWith("@") && s.size == 1 ->
                primero.removePrefix("@").lowercase().takeIf { HANDLE.matches(it) }?.let { ProfileHandleRoute(it) }
            // https://brisa.example/u/<userId>
            primero == "u" && s.size == 2 ->
                s[1].lowercase().takeIf { ID_PATTERN.matches(it) }?.let { ProfileRoute(it) }
            // https://<host>/c/<codigo>: the connection QR's link (TextosDeRedFase1.codigoDeUrl), the code's screen.
            primero == "c" && s.size == 2 -> TextosDeRedFase1.codigoDeUrl(s[1])?.let { NetworkRoute("conectar/$it") }
            // https://invites.example/invite/<CODE>[?s=<solicitud>&d=<distrito>]
            primero.equals("invite", ignoreCase = true) && s.size == 2 -> {
                val code = s[1].trim().takeIf { INVITE_CODE.matches(it) }?.uppercase() ?: return null
                if (context != null) {
                    ReferralStore.savePendingReferral(context, MODO_LINK, code)
                    SolicitudDeLaInvitacion.candidato(query("s"))
                        ?.let { SolicitudDeLaInvitacion.guardar(context, it) }
                    DistritoDelLink.codigoValido(query("d"))
                        ?.let { DistritoDelLink.guardar(context, it) }
                }
                // The invitation itself opens nothing: the stored code and solicitud are
                // picked up by AppContent once the user is in.
                null
            }
            // https://<host>/zona/<zona>[?ref=<CODE>]: the home screen handles it (redirectState),
            // so nothing is navigated to.
            primero.equals("zona", ignoreCase = true) && s.size == 2 -> {
                val zona = s[1].lowercase().takeIf { PLACE_PATTERN.matches(it) } ?: return null
                val code = query("ref")?.trim()?.takeIf { INVITE_CODE.matches(it) }?.uppercase()
                if (context != null && code != null) {
                    ReferralStore.savePendingReferral(context, MODO_LINK, code)
                }
                redirectState.value = DeepLinkValue(zona, code)
                null
            }
            else -> null
        }
    }

    /** A query parameter of a hierarchical uri; opaque ones have none. */
    private fun Uri.queryParameter(name: String): String? =
        if (isHierarchical) runCatching { getQueryParameter(name) }.getOrNull()?.takeIf { it.isNotBlank() } else null

    /** A refresh request for the screen the app returns to (ChatNavigationCallback variant 11 sends true after going to main). */
    val refreshState = MutableStateFlow(false)

    /**
     * A message waiting for the main screen (home's NavigationAction 19 posts the accountant request before going back
     * to "main"); the home feed opens it and sets this back to null.
     */
    @JvmField
    val messageFlow = MutableStateFlow<MessageEvent?>(null)

    /** The [DeepLinkRequest] waiting for the home feed's list; home sets it back to null once it has scrolled. */
    @JvmField
    val pendingLink = MutableStateFlow<DeepLinkRequest?>(null)

    /** Sends a refresh request through [refreshState]. */
    @JvmStatic
    fun emitRefresh(refresh: Boolean) {
        refreshState.value = refresh
    }
}
