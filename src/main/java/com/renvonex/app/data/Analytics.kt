/*
 * Records product events as one row each in analytics_events, sent from a background coroutine so
 * callers never wait or fail. identify stores a lowercased user id that every track call reads at
 * call time, and reset clears it. Each named helper builds a small JSON property object and passes
 * it to track, which adds the session id, platform and app version. The session id is created once
 * per process.
 */
package com.renvonex.app.data

import android.util.Log
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID

/**
 * Analytics propio — best-effort, fire-and-forget. El APK solo dispara un
 * insert a analytics_events; la tabla no se lee desde el cliente.
 */
object Analytics {
    private const val TAG = "Analytics"
    private const val PLATFORM = "android"

    /**
     * SupervisorJob keeps one failed insert from cancelling the scope for later events, and the IO
     * dispatcher runs the network call off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Marked volatile because identify and reset can run on a different thread from the one where
     * track reads the id.
     */
    @Volatile private var userId: String? = null
    /**
     * Created once when the object is first used, so every event from the same process shares this
     * value.
     */
    private val sessionId: String = UUID.randomUUID().toString()
    private val appVersion: String = "5.76 (106)"
    /**
     * Default for events with no extra data; it is still sent as an empty properties object.
     */
    private val EMPTY_PROPS: JsonObject = JsonObject(LinkedHashMap())

    fun identify(userId: String) { this.userId = userId.lowercase() }
    fun reset() { userId = null }

    fun track(event: String, properties: JsonObject = EMPTY_PROPS) {
        // The id is read before launching, so the row carries the id that was current at call time
        // even if reset runs before the insert.
        val uid = userId
        scope.launch {
            try {
                supabase.postgrest["analytics_events"].insert(listOf(buildJsonObject {
                    // Anonymous events leave out the user_id key entirely instead of sending null.
                    if (uid != null) put("user_id", uid)
                    put("event", event)
                    put("properties", properties)
                    put("session_id", sessionId)
                    put("platform", PLATFORM)
                    put("app_version", appVersion)
                }))
            } catch (e: Exception) {
                // Any Exception is logged once and dropped, with no retry.
                Log.w(TAG, "analytics error ($event): ${e.message}")
                // Best-effort puro: si no entró, se pierde.
            }
        }
    }

    fun onboardingCompleted(role: String, hasCategories: Boolean) =
        track("onboarding_completed", buildJsonObject {
            put("role", role)
            put("has_categories", hasCategories)
        })
    fun servicePublished(category: String, hasPrice: Boolean) =
        track("service_published", buildJsonObject {
            put("category", category)
            put("has_price", hasPrice)
        })
    fun solicitudPublished(category: String, modality: String?) =
        track("solicitud_published", buildJsonObject {
            put("category", category)
            // The modality key is left out when it is null.
            modality?.let { put("modality", it) }
        })
    fun applicationSubmitted(solicitudId: String, hasPrice: Boolean) =
        track("application_submitted", buildJsonObject {
            // Ids are lowercased, as identify does with the user id, so the same id is stored in
            // one form across all events.
            put("solicitud_id", solicitudId.lowercase())
            put("has_price", hasPrice)
        })
    fun applicationAccepted(solicitudId: String) =
        track("application_accepted", buildJsonObject {
            put("solicitud_id", solicitudId.lowercase())
        })
    fun dealAccepted(dealId: String, role: String = "receptor") =
        track("deal_accepted", buildJsonObject {
            put("deal_id", dealId.lowercase())
            put("role", role)
        })
    fun reviewSubmitted(rating: Int) =
        track("review_submitted", buildJsonObject { put("rating", rating) })
    fun messageStarted(withUserId: String) =
        track("message_started", buildJsonObject {
            put("recipient_id", withUserId.lowercase())
        })
    fun appOpened() = track("app_opened")
    fun loginCompleted(method: String) =
        track("login_completed", buildJsonObject { put("method", method) })
    fun signupCompleted(method: String) =
        track("signup_completed", buildJsonObject { put("method", method) })
    /**
     * Order matters: track reads the id first, so the logout row still has the user id before
     * reset clears it.
     */
    fun logout() { track("logout"); reset() }
    // ── Eventos de moderación: EULA, reportes y bloqueos ──
    fun eulaAccepted() = track("eula_accepted")
    fun contentReported(contentType: String, reason: String) =
        track("content_reported", buildJsonObject {
            put("content_type", contentType)
            put("reason", reason)
        })
    fun userBlocked() = track("user_blocked")
    // Perfil de otro usuario: solo se manda el id del perfil visto.
    fun profileViewed(id: String) = track("profile_viewed", buildJsonObject {
        put("profile_id", id.lowercase())
    })
    // Servicio individual: id del servicio (no del dueño).
    fun serviceViewed(id: String) = track("service_viewed", buildJsonObject {
        put("service_id", id.lowercase())
    })
    fun pushBarrioBaja() = track("push_barrio_baja")
    // Apertura de una notificación push. `type` es el campo `type` del data
    // payload del push; si viene null o en blanco baja como "desconocido".
    fun pushOpened(type: String?) = track("push_opened", buildJsonObject {
        // For example, null, "" or "   " becomes "desconocido", while "chat" is sent unchanged.
        put("type", type?.takeIf { it.isNotBlank() } ?: "desconocido")
    })
}
