package com.renvonex.app.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * Emite la ubicación del usuario a la tabla de Supabase `live_locations`
 * para que el receptor la vea en directo en un mapa.
 *
 * Flujo:
 * - [startSharing] comprueba el permiso, abre un listener de ubicación (5s / 10m) y, en cada muestra,
 *   hace UPSERT en `live_locations` con `user_id = emisor`,
 *   `share_to_user_id = receptor`, `expires_at = ahora + durationSeconds`.
 * - [stopSharing] borra la fila y corta el listener.
 * - [fetchShared] lee la fila que comparte el emisor indicado.
 *
 * El upsert resuelve conflictos sobre
 * `(user_id, share_to_user_id, service_id, solicitud_id)`.
 */
object LiveLocationManager {

    // --- Estado público reactivo ----------------------------------------------------

    private val _isSharing = MutableStateFlow(false)
    val isSharing: StateFlow<Boolean> = _isSharing

    private val _activeShareTo = MutableStateFlow<String?>(null)
    val activeShareTo: StateFlow<String?> = _activeShareTo

    private val _activeExpiresAt = MutableStateFlow<Instant?>(null)
    val activeExpiresAt: StateFlow<Instant?> = _activeExpiresAt

    /** Última coordenada capturada. */
    internal val _lastCoordinate = MutableStateFlow<Coord?>(null)
    val lastCoordinate: StateFlow<Coord?> = _lastCoordinate

    data class Coord(val lat: Double, val lng: Double)

    /**
     * Fila tal como vive en `live_locations`. Usada por [fetchShared] para saber
     * dónde está el emisor y hasta cuándo comparte.
     */
    @Serializable
    data class LiveLocationRow(
        val lat: Double,
        val lng: Double,
        @SerialName("expires_at") val expiresAt: String,
        @SerialName("last_updated") val lastUpdated: String? = null,
        val id: String? = null,
        @SerialName("user_id") val userId: String? = null,
        @SerialName("share_to_user_id") val shareToUserId: String? = null,
        @SerialName("service_id") val serviceId: String? = null,
        @SerialName("solicitud_id") val solicitudId: String? = null,
    ) {
        /** ¿La fila sigue siendo válida según `expires_at`? */
        val isActive: Boolean
            get() = try {
                // An unparseable expires_at counts as expired.
                Instant.parse(expiresAt).isAfter(Instant.now())
            } catch (_: Throwable) {
                false
            }
    }

    /** Sharing activo: a quién le estoy emitiendo la ubicación y hasta cuándo. */
    data class ShareActivo(
        val identidad: LiveLocationShareLifecycle.Share,
        val receptor: String,
        val serviceId: String?,
        val solicitudId: String?,
        val expira: Instant,
    )

    // --- Estado interno -------------------------------------------------------------

    private var appContext: Context? = null
    private var liveListener: LocationListener? = null
    private var share: ShareActivo? = null
    private var expiryJob: Job? = null
    /**
     * SupervisorJob keeps one failed job from cancelling the scope; the expiry timer runs on Main.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val lifecycle = LiveLocationShareLifecycle(scope)

    val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    fun hasPermission(context: Context): Boolean =
        REQUIRED_PERMISSIONS.any {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }

    // --- API pública ----------------------------------------------------------------

    /** Timestamp ISO-8601 en UTC, truncado a milisegundos. */
    private fun isoMillis(i: Instant): String =
        i.truncatedTo(ChronoUnit.MILLIS).toString()

    /** Timestamp ISO-8601 de ahora + [durationSeconds]. */
    fun expiresIso(durationSeconds: Int): String =
        isoMillis(Instant.now().plusSeconds(durationSeconds.toLong()))

    /** Providers (GPS y red) que están encendidos. */
    private fun LocationManager.enabledProviders(): List<String> =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { runCatching { isProviderEnabled(it) }.getOrDefault(false) }

    /** Mejor `lastKnownLocation` reciente entre providers, con un guard de frescura. */
    private fun LocationManager.bestRecentLastKnown(): android.location.Location? {
        // Cutoff is 2 × 60_000 = 120_000 ms ago. Location.time is wall-clock UTC millis,
        // comparable with currentTimeMillis.
        val cutoff = System.currentTimeMillis() - 2 * 60_000L
        return enabledProviders()
            .mapNotNull { runCatching { getLastKnownLocation(it) }.getOrNull() }
            .filter { it.time >= cutoff }
            .minByOrNull { it.accuracy }
    }

    /**
     * Inicia el sharing y comienza a hacer upsert cada vez que llega una muestra.
     *
     * @param context Contexto de aplicación o actividad.
     * @param myUserId Id del usuario que emite su ubicación.
     * @param receiverId Id del receptor que verá la ubicación.
     * @param serviceId Id del servicio asociado, si aplica.
     * @param solicitudId Id de la solicitud asociada, si aplica.
     * @param durationSeconds Cuánto tiempo seguirá activo el sharing.
     * @return true si se inició el sharing; false si ya hay un sharing activo, no hay permisos,
     *         no hay providers encendidos o el ciclo de vida no concede el share.
     */
    @androidx.annotation.RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION]
    )
    suspend fun startSharing(
        context: Context,
        myUserId: String,
        receiverId: String,
        serviceId: String?,
        solicitudId: String?,
        durationSeconds: Int,
    ): Boolean {
        // A second start while one is active returns false and leaves the current share untouched.
        if (_isSharing.value) return false
        if (!hasPermission(context)) return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        val enabled = locationManager.enabledProviders()
        if (enabled.isEmpty()) return false
        // A null identity aborts before any state or listener is set up.
        val identidad = lifecycle.begin(myUserId) ?: return false

        // Only the application context is kept, so removeUpdates still works after the calling
        // screen is gone.
        appContext = context.applicationContext
        val expiresAt = Instant.now().plusSeconds(durationSeconds.toLong())
        val activo = ShareActivo(identidad, receiverId, serviceId, solicitudId, expiresAt)
        share = activo
        _activeShareTo.value = receiverId
        _activeExpiresAt.value = expiresAt
        _isSharing.value = true

        val listener = object : SimpleLocationListener() {
            override fun onLocationChanged(location: android.location.Location) {
                _lastCoordinate.value = Coord(location.latitude, location.longitude)
                // Uses `activo` captured at start, not `share`, so every sample carries this
                // start's ids and expiry even after `share` is cleared.
                lifecycle.publish(activo.identidad) { publish(location, activo) }
            }
        }
        liveListener = listener

        withContext(Dispatchers.Main) {
            // Cada provider por separado: si uno falla, el otro sigue cubriendo.
            for (provider in enabled) {
                try {
                    @Suppress("MissingPermission")
                    locationManager.requestLocationUpdates(
                        provider,
                        5_000L,
                        10f,
                        listener,
                        Looper.getMainLooper(),
                    )
                } catch (_: Throwable) {
                    // Ignorar — el otro provider seguirá cubriendo.
                }
            }
        }

        // Publishes the best fix from the last 2 minutes right away, so the receiver sees a row
        // before the first 5 s / 10 m update. Nothing is sent if no fix is that recent.
        val primera = locationManager.bestRecentLastKnown()
        if (primera != null) lifecycle.publish(identidad) { publish(primera, activo) }

        expiryJob?.cancel()
        expiryJob = scope.launch {
            // Int times Long gives Long, so no overflow: 900 s → 900_000 ms. Zero or negative
            // delays return at once and stop immediately.
            delay(durationSeconds * 1000L)
            detenerAhora()
        }
        return true
    }

    /**
     * Detiene el listener y el estado de inmediato (síncrono) y devuelve el job
     * que borra la fila de `live_locations`.
     */
    private fun detenerAhora(): Job {
        // Snapshot before clearing: the delete filter below needs the old ids, and clearing
        // `share` first makes temaActivo return null at once.
        val anterior = share
        share = null
        // When called from the expiry job itself this cancels its own coroutine, but the rest of
        // this function never suspends, so it still runs to the end.
        expiryJob?.cancel()
        expiryJob = null
        liveListener?.let { innerListener ->
            val locationManager =
                appContext?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (locationManager != null) {
                try {
                    locationManager.removeUpdates(innerListener)
                } catch (_: Throwable) {
                }
            }
        }
        liveListener = null
        _isSharing.value = false
        _activeShareTo.value = null
        _activeExpiresAt.value = null
        // Cleared so getCurrentCoordinate cannot return a coordinate from the finished share.
        _lastCoordinate.value = null

        // The delete runs only when this stop's snapshot belongs to the identity the lifecycle
        // hands back; with nothing active, no row is touched.
        return lifecycle.stop { owner ->
            if (anterior == null || anterior.identidad != owner) return@stop
            try {
                supabase.postgrest["live_locations"].delete {
                    filter {
                        // Lowercased exactly as publish writes it, so the filter matches the
                        // upserted row.
                        eq("user_id", anterior.identidad.ownerId.lowercase(Locale.ROOT))
                        eq("share_to_user_id", anterior.receptor.lowercase(Locale.ROOT))
                        // A null id is matched with IS NULL because an equality test against null
                        // never matches a row.
                        if (anterior.serviceId != null) eq(
                            "service_id",
                            anterior.serviceId
                        )
                        else exact("service_id", null)
                        if (anterior.serviceId == null && anterior.solicitudId != null) eq(
                            "solicitud_id",
                            anterior.solicitudId
                        )
                        else exact("solicitud_id", null)
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Detiene el sharing y elimina la fila de `live_locations`.
     */
    suspend fun stopSharing() {
        // join waits for the row delete, not only for the listener to be removed.
        detenerAhora().join()
    }

    /** (serviceId, solicitudId) del tema que se está compartiendo ahora, o null. */
    fun temaActivo(): Pair<String?, String?>? =
        share?.let { it.serviceId to it.solicitudId }

    /** Upsert de la muestra; silencia fallos puntuales (el siguiente tick reintenta). */
    private suspend fun publish(
        location: android.location.Location,
        activo: ShareActivo,
    ) {
        val ownerId = activo.identidad.ownerId
        val receptor = activo.receptor
        val expiresAt = activo.expira
        val serviceId = activo.serviceId
        val solicitudId = activo.solicitudId

        try {
            SessionReconciler.ensureFresh()
            // ensureFresh can suspend, so the share may have been stopped or replaced meanwhile; a
            // stale sample is dropped rather than re-creating a row the stop just deleted.
            if (!lifecycle.isCurrent(activo.identidad)) return
            // Upserts only when the signed-in auth user is the share owner, so a sample from the
            // previous account is never written under the new session.
            if (!LiveLocationCredential.authorized(ownerId, supabase.auth.currentUserOrNull()?.id)) return
            val fila = buildJsonObject {
                // Ids are lowercased so the conflict key, the delete filter and fetchShared all
                // see the same value whatever the caller's casing.
                put("user_id", ownerId.lowercase(Locale.ROOT))
                put("share_to_user_id", receptor.lowercase(Locale.ROOT))
                put("lat", location.latitude)
                put("lng", location.longitude)
                put("accuracy_meters", location.accuracy.toDouble())
                // With no bearing, or a negative one, heading is written as 0.0. Speed below uses
                // the same rule.
                put(
                    "heading",
                    if (location.hasBearing() && location.bearing >= 0f) location.bearing.toDouble() else 0.0,
                )
                put(
                    "speed",
                    if (location.hasSpeed() && location.speed >= 0f) location.speed.toDouble() else 0.0,
                )
                // expires_at is fixed at start, so every sample repeats the same expiry while
                // last_updated moves forward.
                put("expires_at", isoMillis(expiresAt))
                put("last_updated", isoMillis(Instant.now()))
                // If both ids are given, only service_id is written and solicitud_id is sent as
                // null. If both are null, neither key is sent.
                if (serviceId != null) {
                    put("service_id", JsonPrimitive(serviceId))
                    put("solicitud_id", JsonNull)
                } else if (solicitudId != null) {
                    put("service_id", JsonNull)
                    put("solicitud_id", JsonPrimitive(solicitudId))
                }
            }
            supabase.postgrest["live_locations"].upsert(listOf(fila)) {
                onConflict = "user_id,share_to_user_id,service_id,solicitud_id"
            }
        } catch (_: Throwable) {
            // No tumbar el listener; el siguiente tick lo reintenta.
        }
    }

    /**
     * Si el share activo no pertenece a [userId] (cambio de cuenta detectado
     * por el caller), lo corta de inmediato.
     */
    fun accountChanged(userId: String?) {
        val current = lifecycle.current ?: return
        // Case-insensitive, matching the lowercased ids. The delete job is not awaited here.
        if (!current.ownerId.equals(userId, ignoreCase = true)) detenerAhora()
    }

    suspend fun beginAccountChange() {
        // The lifecycle is told first, then the function waits for the row delete before
        // returning.
        lifecycle.beginAccountChange()
        detenerAhora().join()
    }

    fun finishAccountChange() = lifecycle.finishAccountChange()

    // --- API pública: lectura del lado receptor -------------------------------------

    /**
     * Lee la ubicación viva que emite [sharerId], opcionalmente filtrada al
     * receptor [conmigo]. Devuelve `null` si la fila no existe, ya expiró o
     * la consulta falla.
     */
    suspend fun fetchShared(
        sharerId: String,
        serviceId: String?,
        solicitudId: String?,
        conmigo: String? = null,
    ): LiveLocationRow? {
        return try {
            val response = supabase.postgrest["live_locations"].select {
                filter {
                    eq("user_id", sharerId.lowercase(Locale.ROOT))
                    // Without conmigo any receiver matches, and limit(1) returns a single one of
                    // them.
                    if (conmigo != null) eq("share_to_user_id", conmigo.lowercase(Locale.ROOT))
                    if (serviceId != null) eq("service_id", serviceId)
                    else exact("service_id", null)
                    if (solicitudId != null) eq("solicitud_id", solicitudId)
                    else exact("solicitud_id", null)
                }
                limit(1)
            }
            val row = response.decodeList<LiveLocationRow>().firstOrNull()
            // An expired row is reported as absent, the same as no row.
            row?.takeIf { it.isActive }
        } catch (_: Throwable) {
            // No tumbar la UI: sin fila viva se devuelve null.
            null
        }
    }

    // --- Auxiliares ---------------------------------------------------------------

    abstract class SimpleLocationListener : LocationListener {
        /**
         * Empty callbacks so listeners only need to implement onLocationChanged.
         */
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    /**
     * Devuelve la coordenada actual del dispositivo, o `null` si no hay permiso,
     * no hay providers encendidos o no llega ninguna muestra en 15 s.
     *
     * - Si hay un sharing activo con coordenada conocida, devuelve esa.
     * - Si no, usa la `lastKnownLocation` más precisa de los últimos 2 minutos.
     * - Si tampoco hay, pide una muestra a cada provider encendido y devuelve la
     *   primera que llegue; el listener se retira al recibirla o al cancelar.
     * - Con [recordar] guarda el resultado en [lastCoordinate].
     */
    @androidx.annotation.RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION]
    )
    suspend fun getCurrentCoordinate(context: Context, recordar: Boolean = true): Coord? {
        if (!hasPermission(context)) return null

        // Si ya hay un sharing activo, devolver la última coordenada conocida.
        _lastCoordinate.value?.let { if (_isSharing.value) return it }

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
            as? LocationManager ?: return null

        // Preferir la última conocida más precisa entre providers (≤ 2 min).
        locationManager.bestRecentLastKnown()?.let { loc ->
            val c = Coord(loc.latitude, loc.longitude)
            if (recordar) _lastCoordinate.value = c
            return c
        }

        // Ningún fix vigente → pedir una muestra de cada provider encendido.
        val enabled = locationManager.enabledProviders()
        if (enabled.isEmpty()) return null

        // After 15 s with no sample this returns null. The timeout cancels the continuation, which
        // removes the listener.
        return withTimeoutOrNull(15_000L) {
            // Updates are delivered on the main looper, and the continuation also resumes there.
            withContext(Dispatchers.Main) {
                suspendCancellableCoroutine<Coord?> { cont ->
                    val received = AtomicBoolean(false)
                    val listener = object : SimpleLocationListener() {
                        override fun onLocationChanged(location: android.location.Location) {
                            // Several providers share this listener; only the first sample
                            // resumes, and later callbacks are ignored.
                            if (received.compareAndSet(false, true)) {
                                val c = Coord(location.latitude, location.longitude)
                                if (recordar) _lastCoordinate.value = c
                                try {
                                    locationManager.removeUpdates(this)
                                } catch (_: Throwable) {}
                                // Skips resuming after the timeout has already cancelled the wait.
                                if (cont.isActive) cont.resume(c)
                            }
                        }
                    }
                    // Prende todos los providers encendidos: el primero que
                    // entregue muestra gana.
                    for (provider in enabled) {
                        try {
                            @Suppress("MissingPermission")
                            locationManager.requestLocationUpdates(
                                provider,
                                0L,
                                0f,
                                listener,
                                Looper.getMainLooper(),
                            )
                        } catch (_: Throwable) {
                            // Ignorar por provider; el otro sigue intentando.
                        }
                    }
                    // If the wait is already cancelled, this runs right away and still removes the
                    // listener.
                    cont.invokeOnCancellation {
                        try { locationManager.removeUpdates(listener) } catch (_: Throwable) {}
                    }
                }
            }
        }
    }
}
