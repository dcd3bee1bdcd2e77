package com.renvonex.app.data

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.renvonex.app.data.model.Deal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import app.deeplink.ChatRequestDestination
import app.deeplink.DealDestination
import app.deeplink.DeepLinkDestination
import app.deeplink.DeepLinkRouter
import app.deeplink.DestinoFijo
import app.deeplink.Errand
import app.deeplink.InvitacionDestination
import app.deeplink.NetworkRoute
import app.deeplink.OpportunityDestination
import app.deeplink.PersonaDestination
import app.deeplink.ProfileRoute
import app.deeplink.SenderDestination
import app.deeplink.ServiceDestination
import app.deeplink.SolicitudDestination
import app.deeplink.ZonaDestination
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject

/** Maneja el clic en una notificación: los botones de acción y la navegación al destino del aviso. */
class NotificationHandler : INotificationClickListener {

    private fun bajaDeLosAvisosDelBarrio() {
        CoroutineScope(Dispatchers.IO).launch {
            val dto = RedBarriosApi.avisos(activar = false)
            // The confirmation toast and the analytics event happen only when the result reports
            // salio.
            if (RedBarrios.resultadoDeAvisos(dto, activar = false).salio) {
                Analytics.pushBarrioBaja(); toast(RedBarrios.T.avisosBajaListo)
            }
        }
    }

    private fun handleDealAction(dealId: String, accept: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The session is reconciled before it is read, so the null check below sees the
                // current state.
                SessionReconciler.ensureFresh()
                // Without a session the RPC is never called; the deal opens instead.
                if (supabase.auth.currentSessionOrNull() == null) {
                    DeepLinkRouter.emitHome(DealDestination(dealId)); return@launch
                }
                if (!accept) {
                    // The id is lowercased the same way here, in the deals query and in
                    // accept_deal.
                    supabase.postgrest.rpc("reject_deal", buildJsonObject { put("p_deal_id", dealId.lowercase()) })
                    toast("Propuesta rechazada")
                } else {
                    val miId = miId()
                    // el deal del push: decide si el tap puede aceptar o hay que abrir el trato
                    val trato = runCatching {
                        supabase.postgrest["deals"]
                            .select { filter { eq("id", dealId.lowercase()) } }
                            .decodeList<Deal>().firstOrNull()
                    }.getOrNull()
                    // si no se puede aceptar a ciegas desde el push, abrimos el trato
                    if (miId == null || trato == null ||
                        PagoProtegido.firmaDesdeElPushAbreElTrato(
                            trato.effectiveClientId.equals(miId, ignoreCase = true)
                        )
                    ) {
                        DeepLinkRouter.emitHome(DealDestination(dealId)); return@launch
                    }
                    // Reached only with a session, a user id, a fetched deal, and PagoProtegido
                    // allowing the accept from the push.
                    supabase.postgrest.rpc("accept_deal", buildJsonObject { put("p_deal_id", dealId.lowercase()) })
                    Analytics.dealAccepted(dealId)
                    toast("✓ Propuesta aceptada")
                }
            } catch (e: Exception) {
                // Any failure, in the refresh, the fetch or either RPC, ends by opening the deal.
                // The success toast is shown only after the RPC returns.
                DeepLinkRouter.emitHome(DealDestination(dealId))
            }
        }
    }

    /** Tu id de sesión, o null si deslogueado (el tap no confirma nada a ciegas). */
    private fun miId(): String? = runCatching { supabase.auth.currentUserOrNull()?.id }.getOrNull()

    private fun toast(msg: String) {
        // With no app context the toast is dropped.
        val ctx = supabaseAppContext ?: return
        // Callers run on Dispatchers.IO, so the toast is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /** Destino de un aviso de la Red según su `type`; `key` lee un campo no vacío del data.
     * null si el aviso no tiene destino propio. */
    internal fun destinoDeLaRed(type: String?, key: (String) -> String?): DeepLinkDestination? =
        when (type) {
            // el aviso de la solicitud → las conexiones (la cola de pedidos de conexión)
            "conexion_pedido" -> NetworkRoute("conexiones")
            // a la conexión aceptada → el otro perfil
            "conexion_aceptada" ->
                key("user_id")?.let { ProfileRoute(it) } ?: key("referred_id")?.let { ProfileRoute(it) }

            "recordatorio_de_invitado" -> NetworkRoute("verificar")
            "embajador_canton" -> NetworkRoute("embajador")
            "referido_valido" -> NetworkRoute("invitar")
            "mano_embajador" -> DestinoFijo.MANO_EMBAJADOR
            // solo un persona_id con formato válido abre a la persona; si no, el destino fijo
            "mano_respuesta" ->
                key("persona_id")?.lowercase()?.takeIf { DeepLinkRouter.ID_PATTERN.matches(it) }
                    ?.let { PersonaDestination(it) } ?: DestinoFijo.MANO_RESPUESTA
            // sin una invitación válida → las conexiones
            "embajador_invitacion" ->
                key("invitacion_id")?.lowercase()?.takeIf { DeepLinkRouter.ID_PATTERN.matches(it) }
                    ?.let { InvitacionDestination(it) } ?: NetworkRoute("conexiones")
            // la zona del aviso; sin id válido, la zona va en null
            "embajador_invitacion_respuesta" ->
                ZonaDestination(key("equipo_zona_id")?.lowercase()?.takeIf { DeepLinkRouter.PLACE_PATTERN.matches(it) })
            "distrito_abierto" ->
                ZonaDestination(key("equipo_zona_id")?.lowercase()?.takeIf { DeepLinkRouter.PLACE_PATTERN.matches(it) })
            "identidad_aprobada", "identidad_rechazada" -> NetworkRoute("verificar")
            in AvisosDeLaRedFase5.TODOS -> NetworkRoute("trueques")
            else -> null
        }

    /**
     * Order matters: the barrio unsubscribe button first, then the deal buttons, then deep_link,
     * then the data fields.
     */
    override fun onClick(event: INotificationClickEvent) {
        val data = event.notification.additionalData
        // The open is logged before any routing, including button taps; the type may be null.
        Analytics.pushOpened(data?.optString("type"))
        val action = event.result.actionId
        // "Darme de baja" del aviso del vecino → salir de los avisos del barrio, acá
        // mismito; no abre nada.
        if (RedBarrios.esBajaDelBarrio(action)) { bajaDeLosAvisosDelBarrio(); return }
        // "Rechazar" abre el deal; "Aceptar" intenta aceptarlo desde el push.
        if (action == "DEAL_ACCEPT" || action == "DEAL_REJECT") {
            // optString gives "" for a missing key, so an empty deal_id counts as absent.
            val dealId = data?.optString("deal_id")?.takeIf { it.isNotEmpty() }
            // Rejecting from the push never calls reject_deal. It only opens the deal, so the user
            // rejects from inside it.
            if (dealId != null && action == "DEAL_REJECT") { DeepLinkRouter.emitHome(DealDestination(dealId)); return }
            // With no usable deal_id, a deal button tap is not lost. It falls through to the
            // normal routing below.
            if (dealId != null) { handleDealAction(dealId, accept = action == "DEAL_ACCEPT"); return }
        }
        // Once the deal buttons are handled, a notice with no data goes home.
        if (data == null) { DeepLinkRouter.emitHome(DestinoFijo.HOME); return }

        // `deep_link` del payload: mismo parser que los app links; si no resuelve,
        // se cae al mapeo por `type`.
        val deepLink = data.optString("deep_link").takeIf { it.isNotEmpty() }
        // A deep_link that fails to parse gives null, not a crash, and the type mapping below
        // takes over.
        val fromUrl = deepLink?.let {
            runCatching { DeepLinkRouter.parseUri(supabaseAppContext, Uri.parse(it)) }.getOrNull()
        }
        if (fromUrl != null) { DeepLinkRouter.emitHome(fromUrl); return }

        routeFromData(data)
    }

    fun routeFromData(data: JSONObject) {
        /** el String del data SOLO si no vino vacío: JSON-null y "" no abren nada */
        fun key(name: String): String? = data.optString(name).takeIf { it.isNotEmpty() && !data.isNull(name) }

        // A missing type matches no branch and ends in the else.
        val type = key("type")

        // Errand notices are resolved first. Null means the type is not one of them, and routing
        // goes on below. Ninguno means it is one of them but has no target, so it goes home.
        when (val m = Syteto.destinoDelAviso(type, ::key)) {
            is Syteto.DestinoDelAviso.Abre -> { DeepLinkRouter.emitHome(Errand(m.id)); return }
            Syteto.DestinoDelAviso.Ninguno -> { DeepLinkRouter.emitHome(DestinoFijo.HOME); return }
            null -> {}
        }

        val target: DeepLinkDestination? = when (type) {
            "wallet_credit" -> DestinoFijo.WALLET
            "new_message" ->
                key("sender_id")?.let {
                    // Only when sender_id is present; service and solicitud are optional.
                    DeepLinkRouter.chatRouteFor(it, key("service_id"), key("solicitud_id"))
                }
            "chat_request" -> ChatRequestDestination(key("request_id"))
            "chat_request_accepted" -> key("sender_id")?.let { uid ->
                // sin service_id → la bandeja de solicitudes de chat
                key("service_id")?.let { sid ->
                    DeepLinkRouter.chatRouteFor(uid, sid, null)
                }
            } ?: ChatRequestDestination(null)
            "chat_request_rejected" -> ChatRequestDestination(null)
            "application_accepted" ->
                key("solicitud_id")?.let { SolicitudDestination(it) }
                    ?: key("deal_id")?.let { DealDestination(it) }
                    ?: key("sender_id")?.let { SenderDestination(it) }

            "new_follower" -> (key("follower_id") ?: key("sender_id"))?.let { ProfileRoute(it) }
            // mi review vive en mi perfil
            "new_review" -> miId()?.let { ProfileRoute(it) } ?: (key("reviewer_id") ?: key("sender_id"))?.let { ProfileRoute(it) }
            "ambassador_unlocked", "service_inactive_nudge" -> miId()?.let { ProfileRoute(it) }
            "new_referral" -> key("referred_id")?.let { ProfileRoute(it) }

            // los avisos de la Red
            "conexion_pedido", "conexion_aceptada", "recordatorio_de_invitado",
            "embajador_canton", "referido_valido", "identidad_aprobada",
            "identidad_rechazada", "mano_embajador", "mano_respuesta",
            "trueque_propuesto", "trueque_aceptado", "trueque_terminado" ->
                destinoDeLaRed(type, ::key)
            in RedJerarquia.TIPOS_DE_AVISO ->
                destinoDeLaRed(type, ::key)
            // avisos del barrio: RedBarrios arma la URL con los ids del data y se parsea
            // igual que un app link
            in RedBarrios.TIPOS_DE_PUSH ->
                RedBarrios.destinoDelPush(
                    type,
                    listOf("deep_link", "barrio_id", "publicacion_id", "invitacion_id", "zona_id")
                        .mapNotNull { k -> key(k)?.let { k to it } }
                        .toMap(),
                )?.let { url ->
                    runCatching {
                        // The URL built from the data is parsed like an app link. A parse failure
                        // leaves the target null, and the id fallbacks below apply.
                        DeepLinkRouter.parseUri(supabaseAppContext, Uri.parse(url))
                    }.getOrNull()
                }
            "distrito_abierto" ->
                destinoDeLaRed(type, ::key)
            "market_opportunity" -> OpportunityDestination(key("opportunity_id"))
            "new_service" -> key("service_id")?.let { ServiceDestination(it) }

            "new_solicitud", "matching_solicitud", "new_application",
            "solicitud_covered", "application_rejected", "solicitud_renovar" ->
                key("solicitud_id")?.let { SolicitudDestination(it) }

            "new_deal", "deal_accepted", "deal_confirmed", "deal_nudge", "payment_confirmed",
            "checkpoint_completed", "deal_expired" ->
                key("deal_id")?.let { DealDestination(it) }

            // eventos de cobro: el deal primero, la solicitud de respaldo
            "onvo_reservado", "onvo_cobrado", "onvo_captura_fallo", "onvo_reserva_vencida",
            "onvo_reserva_soltada", "onvo_3ds_incompleto", "onvo_disputa_sin_resolver" ->
                key("deal_id")?.let { DealDestination(it) }
                    ?: key("solicitud_id")?.let { SolicitudDestination(it) }

            "work_confirmation" ->
                key("deal_id")?.let { DealDestination(it) }
                    ?: key("solicitud_id")?.let { SolicitudDestination(it) }

            else ->
                if (type != null && type.startsWith("deal_")) key("deal_id")?.let { DealDestination(it) } else null
        }
        // No target from the type, so fall back to whichever id is present, in this order: sender
        // (chat), service, solicitud, deal, then a profile id, else home. For example,
        // {"type":"x","service_id":"s1","deal_id":"d1"} has no sender_id, so it opens
        // ServiceDestination("s1").
        if (target != null) { DeepLinkRouter.emitHome(target); return }

        val chatSender = key("sender_id")
        if (chatSender != null) {
            DeepLinkRouter.emitHome(
                DeepLinkRouter.chatRouteFor(
                    chatSender,
                    key("service_id"),
                    key("solicitud_id"),
                ),
            )
            return
        }
        val service = key("service_id")
        if (service != null) {
            DeepLinkRouter.emitHome(ServiceDestination(service))
            return
        }
        val solicitud = key("solicitud_id")
        if (solicitud != null) {
            DeepLinkRouter.emitHome(SolicitudDestination(solicitud))
            return
        }
        key("deal_id")?.let {
            DeepLinkRouter.emitHome(DealDestination(it))
            return
        }
        // The first non-empty key wins: reviewer, then follower, applicant, referred.
        val perfil = key("reviewer_id") ?: key("follower_id") ?: key("applicant_id") ?: key("referred_id")
        if (perfil != null) DeepLinkRouter.emitHome(ProfileRoute(perfil)) else DeepLinkRouter.emitHome(DestinoFijo.HOME)
    }

    private companion object {
        // Acciones de los botones del push de un deal
        const val ACTION_DEAL_ACCEPT = "DEAL_ACCEPT"
        const val ACTION_DEAL_REJECT = "DEAL_REJECT"
    }
}
