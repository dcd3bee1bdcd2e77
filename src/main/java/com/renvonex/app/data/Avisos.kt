package com.renvonex.app.data

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.onesignal.OneSignal
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object Avisos {
    /** Estado calculado en la última [registrar]; `null` hasta que corre por primera vez. */
    private val _estado = MutableStateFlow<String?>(null)
    val estadoVisto: StateFlow<String?> = _estado

    /** Franja de avisos apagados. */
    private val _franja = MutableStateFlow(false)
    val franja: StateFlow<Boolean> = _franja

    /** Qué franja mostrar al inicio. */
    private val _franjaInicio = MutableStateFlow(Franja.NINGUNA)
    val franjaInicio: StateFlow<Franja> = _franjaInicio

    /** Hoja de pre-permiso visible. */
    private val _prePermiso = MutableStateFlow(false)
    val prePermiso: StateFlow<Boolean> = _prePermiso

    /** Hoja de avisos apagados visible. */
    private val _apagadas = MutableStateFlow(false)
    val apagadas: StateFlow<Boolean> = _apagadas

    /** Momento natural esperando a que haya lugar para ofrecer; lo consume [drenar]. */
    private val _pendiente = MutableStateFlow<Momento?>(null)
    val pendiente: StateFlow<Momento?> = _pendiente

    /** Si ya se le pidió el permiso al sistema alguna vez. */
    const val PREGUNTADO = "push_permission_asked_v1"

    const val SIN_PREGUNTAR = "sin_preguntar"

    const val APAGADO = "apagado"

    const val PRENDIDO = "prendido"

    private const val PREFS = "renvonex_prefs"

    /** Nombre del [Momento] pendiente, para que sobreviva a un reinicio de la app. */
    private const val PENDIENTE = "avisos.prepermiso.pendiente"

    const val PRE_PERMISO_ACTIVAR = "Activar"
    const val PRE_PERMISO_AHORA_NO = "Ahora no"
    const val PRE_PERMISO_TITULO = "Te avisamos cuando alguien te escribe o acepta tu propuesta"

    const val FRANJA = "Tus notificaciones están apagadas: te podés perder mensajes"
    const val FRANJA_SIN_PREGUNTAR = "Activá las notificaciones: te avisamos cuando alguien te escribe"
    const val FRANJA_ACTIVAR = "Activar"

    const val APAGADAS_TITULO = "Tus notificaciones están apagadas"
    const val APAGADAS_CUERPO = "Activalas para enterarte cuando alguien te escribe o acepta tu propuesta."
    const val APAGADAS_ACTIVAR = "Activar en Ajustes"
    const val APAGADAS_AHORA_NO = "Ahora no"

    /** Hasta cuándo (ms) queda cerrada la franja. */
    private const val FRANJA_HASTA = "avisos.franja.hasta"

    /** Días entre ofertas por momento y días que la franja queda cerrada. */
    const val DIAS_PRE_PERMISO = 3L
    const val DIAS_FRANJA = 3L
    private const val DIA_MS = 86_400_000L

    /** Prefijos de las marcas de cuándo se mostró cada oferta, una clave por momento. */
    const val CLAVE_MOSTRADA_PRE_PERMISO = "prepermiso_avisos_mostrado_at"
    const val CLAVE_MOSTRADA_APAGADAS = "avisos_apagados_hoja_mostrada_at"

    /** Si el sistema pide mostrar el rationale del permiso de notificaciones. */
    @Volatile
    private var rationaleVisto = false

    /** Último estado mandado a Supabase: no se re-postea si no cambió. */
    private var ultimoMandado: String? = null

    /** Desde Android 13 las notificaciones necesitan permiso en tiempo de ejecución. */
    private val pideElPermiso: Boolean get() = Build.VERSION.SDK_INT >= 33

    private fun habilitadas(ctx: Context): Boolean =
        NotificationManagerCompat.from(ctx).areNotificationsEnabled()

    private fun prefs(ctx: Context) = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Busca la Activity detrás del contexto y lee si el sistema pide mostrar el rationale. */
    private fun leerRationale(ctx: Context) {
        if (!pideElPermiso) return
        var c: Context? = ctx
        // An Activity is itself a ContextWrapper, so it is checked before unwrapping. If no
        // Activity is found, `rationaleVisto` keeps its previous value.
        while (c is ContextWrapper) {
            val act = c as? Activity
            if (act != null) {
                rationaleVisto =
                    ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.POST_NOTIFICATIONS)
                return
            }
            c = c.baseContext
        }
    }

    fun estadoActual(ctx: Context) = estado(
        habilitadas(ctx),
        pideElPermiso,
        prefs(ctx).getBoolean(PREGUNTADO, false),
    )

    /** Recalcula el estado de los avisos, actualiza franjas y hojas, y lo registra en Supabase si cambió. */
    suspend fun registrar(ctx: Context) {
        leerRationale(ctx)
        val actual = estadoActual(ctx)
        _estado.value = actual
        val ahora = System.currentTimeMillis()
        _franja.value = mostrarFranja(actual, ahora, franjaCerradaHasta(ctx))
        val inicio = franjaDelInicio(actual, ahora, franjaCerradaHasta(ctx))
        // Sin sesión no se muestra la franja de "sin preguntar".
        _franjaInicio.value =
            if (inicio == Franja.SIN_PREGUNTAR && getSupabase().auth.currentUserOrNull() == null) {
                Franja.NINGUNA
            } else {
                inicio
            }
        // Once there is nothing to offer, for example after notifications are enabled, any open
        // sheet is closed.
        if (ofertaActual(ctx) == Oferta.NINGUNA) {
            _prePermiso.value = false
            _apagadas.value = false
        }
        // Nothing is posted without a session or when the state is unchanged. `ultimoMandado` is
        // set only on success, so a failed call is retried on the next `registrar`.
        if (!hayQueRegistrar(ultimoMandado, actual) || getSupabase().auth.currentUserOrNull() == null) return
        runCatching {
            SessionReconciler.ensureFresh()
            getSupabase().postgrest.rpc(
                "registrar_estado_avisos",
                buildJsonObject {
                    put("p_plataforma", "android")
                    put("p_estado", actual)
                },
            )
        }.onSuccess {
            ultimoMandado = actual
        }.onFailure { Log.w("Avisos", "registrar_estado_avisos falló: ${it.message}") }
    }

    /** Pide el permiso de notificaciones por OneSignal y después vuelve a registrar el estado. */
    fun pedirPermiso(ctx: Context) {
        // The flag is saved before the request. Whatever the outcome, the state can no longer go
        // back to SIN_PREGUNTAR.
        prefs(ctx).edit().putBoolean(PREGUNTADO, true).apply()
        // This scope is not tied to any lifecycle. `registrar` runs even if the screen is gone.
        CoroutineScope(Dispatchers.Main).launch {
            // Any failure of the request is swallowed, so `registrar` still runs and picks up the
            // new state.
            runCatching { OneSignal.Notifications.requestPermission(false) }
            registrar(ctx)
        }
    }

    /** Abre los ajustes de notificaciones de la app. */
    fun abrirAjustes(ctx: Context) {
        runCatching {
            // The flag is needed because `ctx` may not be an Activity. A failure to start the
            // settings screen is ignored.
            ctx.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /** "Activar" del pre-permiso. */
    fun activar(ctx: Context) {
        _prePermiso.value = false
        pedirPermiso(ctx)
    }

    /** "Activar" of a notice or of the notifications row: what its button leads to (AvisosEnContexto.activar). */
    fun activar(ctx: Context, boton: AvisosEnContexto.Boton) = AvisosEnContexto.activar(boton, { abrirAjustes(ctx) }, { pedirPermiso(ctx) })
    fun activar(ctx: Context, aviso: AvisosEnContexto.Decision.Aviso) = activar(ctx, aviso.boton)

    /** "Activar en Ajustes" de la hoja de avisos apagados. */
    fun activarEnAjustes(ctx: Context) {
        _apagadas.value = false
        abrirAjustes(ctx)
    }

    /** "Ahora no": cierra las dos hojas. */
    fun ahoraNo(ctx: Context) {
        _prePermiso.value = false
        _apagadas.value = false
    }

    /** Cierra la franja por [DIAS_FRANJA] días. */
    fun cerrarFranja(ctx: Context) {
        // This calls the `Long` overload: now plus 3 × 86,400,000 = 259,200,000 ms.
        prefs(ctx).edit().putLong(FRANJA_HASTA, cerrarFranja(System.currentTimeMillis())).apply()
        _franja.value = false
        _franjaInicio.value = Franja.NINGUNA
    }

    /** Deja anotado un momento natural para ofrecer el permiso cuando haya lugar (en prefs y en [pendiente]). */
    fun momentoNatural(momento: Momento, ctx: Context? = getSupabaseAppContext()) {
        // Without a context nothing is saved and the moment is lost.
        ctx ?: return
        prefs(ctx).edit().putString(PENDIENTE, momento.name).apply()
        _pendiente.value = momento
    }

    /** Recupera de prefs el momento pendiente guardado. */
    fun cargarPendiente(ctx: Context) {
        // A stored name that matches no `Momento` leaves nothing pending.
        _pendiente.value = prefs(ctx).getString(PENDIENTE, null)?.let { nombre ->
            Momento.entries.firstOrNull { it.name == nombre }
        }
    }

    fun pedirCuandoHayaLugar(ctx: Context? = getSupabaseAppContext()) =
        momentoNatural(Momento.REGISTRO, ctx)

    /**
     * Order matters: enabled notifications win even if permission was never asked. Below API 33
     * the result is never SIN_PREGUNTAR.
     */
    fun estado(habilitadas: Boolean, pideElPermiso: Boolean, preguntado: Boolean): String = when {
        habilitadas -> PRENDIDO
        pideElPermiso && !preguntado -> SIN_PREGUNTAR
        else -> APAGADO
    }

    /** Qué ofrecer: nada si están prendidas, el pre-permiso si todavía se puede pedir, si no la hoja de apagadas. */
    fun oferta(
        habilitadas: Boolean,
        pideElPermiso: Boolean,
        preguntado: Boolean,
        puedeVolverAPreguntar: Boolean,
    ): Oferta = when {
        habilitadas -> Oferta.NINGUNA
        // Below API 33 the pre-permission sheet is never offered. Once asked, it is offered again
        // only if the system reports the rationale.
        pideElPermiso && (!preguntado || puedeVolverAPreguntar) -> Oferta.PRE_PERMISO
        else -> Oferta.APAGADAS
    }

    fun ofertaActual(ctx: Context): Oferta =
        oferta(
            habilitadas(ctx),
            pideElPermiso,
            prefs(ctx).getBoolean(PREGUNTADO, false),
            rationaleVisto,
        )

    /** Clave de la marca de la oferta para ese momento; `null` si no hay oferta. */
    fun claveMostrada(oferta: Oferta, momento: Momento): String? = when (oferta) {
        // This builds keys like "prepermiso_avisos_mostrado_at.registro". Each moment and offer
        // pair has its own wait.
        Oferta.PRE_PERMISO -> "$CLAVE_MOSTRADA_PRE_PERMISO.${momento.clave}"
        Oferta.APAGADAS -> "$CLAVE_MOSTRADA_APAGADAS.${momento.clave}"
        Oferta.NINGUNA -> null
    }

    /** Hasta cuándo queda cerrada la franja si se cierra en [ahoraMs]. */
    fun cerrarFranja(ahoraMs: Long): Long = ahoraMs + DIAS_FRANJA * DIA_MS

    /**
     * This is true only for APAGADO. The SIN_PREGUNTAR case is handled by `franjaDelInicio`.
     */
    fun mostrarFranja(estado: String, ahoraMs: Long, cerradaHastaMs: Long): Boolean =
        estado == APAGADO && ahoraMs >= cerradaHastaMs

    fun franjaCerradaHasta(ctx: Context): Long = prefs(ctx).getLong(FRANJA_HASTA, 0L)

    fun franjaDelInicio(estado: String, ahoraMs: Long, cerradaHastaMs: Long): Franja {
        // While the strip is closed, both kinds of start strip are hidden. A missing entry reads
        // as 0, so the strip stays open.
        if (ahoraMs < cerradaHastaMs) return Franja.NINGUNA
        return when (estado) {
            SIN_PREGUNTAR -> Franja.SIN_PREGUNTAR
            APAGADO -> Franja.APAGADAS
            else -> Franja.NINGUNA
        }
    }

    /** Elige la oferta del momento y, si sale, anota cuándo se mostró. */
    fun ofertaDelMomento(momento: Momento, oferta: Oferta, marcas: Marcas, ahoraMs: Long): Oferta {
        val clave = claveMostrada(oferta, momento) ?: return Oferta.NINGUNA
        // The mark is written only when the offer actually goes out. A rejected offer leaves the
        // old timestamp in place.
        if (!ofrecer(oferta, marcas.leer(clave), ahoraMs)) return Oferta.NINGUNA
        marcas.anotar(clave, ahoraMs)
        return oferta
    }

    /**
     * @param mostradaAtMs cuándo se le ofreció esta oferta, o null si nunca.
     */
    fun ofrecer(oferta: Oferta, mostradaAtMs: Long?, ahoraMs: Long): Boolean {
        if (oferta == Oferta.NINGUNA) return false
        // The 3-day wait applies to both offers, not only the pre-permission one. Example: shown
        // at 0 ms, it is offered again at 259,200,000 ms but not at 259,199,999.
        return mostradaAtMs == null || ahoraMs - mostradaAtMs >= DIAS_PRE_PERMISO * DIA_MS
    }

    fun puedeSalirElPrePermiso(
        pendiente: Boolean,
        hayModal: Boolean,
        terminosAceptados: Boolean,
    ): Boolean = pendiente && terminosAceptados && !hayModal

    /** Si hay un momento pendiente y hay lugar, lo consume y muestra la hoja que corresponda. */
    fun drenar(ctx: Context, hayModal: Boolean, terminosAceptados: Boolean) {
        val momento = _pendiente.value
        // The `momento == null` check is repeated so the compiler can smart-cast `momento` to
        // non-null below. `puedeSalirElPrePermiso` already returns false when nothing is pending.
        if (!puedeSalirElPrePermiso(momento != null, hayModal, terminosAceptados) || momento == null) return
        // Sacada la marca: no se levanta dos veces el mismo cartel.
        prefs(ctx).edit().remove(PENDIENTE).apply()
        _pendiente.value = null
        // Refresh the rationale before `ofertaActual`, which passes `rationaleVisto` as
        // `puedeVolverAPreguntar`. A stale value could pick the wrong sheet.
        leerRationale(ctx)
        val oferta = ofertaActual(ctx)
        // The pending moment is already cleared at this point. If the offer is still inside its
        // waiting period, this returns NINGUNA and the moment is dropped, not kept for later.
        when (ofertaDelMomento(momento, oferta, MarcasEnPrefs(prefs(ctx)), System.currentTimeMillis())) {
            Oferta.PRE_PERMISO -> _prePermiso.value = true
            Oferta.APAGADAS -> _apagadas.value = true
            Oferta.NINGUNA -> Unit
        }
    }

    /** Marcas de oferta guardadas en SharedPreferences. */
    class MarcasEnPrefs(private val prefs: SharedPreferences) : Marcas {
        override fun leer(clave: String): Long? =
            prefs.takeIf { it.contains(clave) }?.getLong(clave, 0L)
        override fun anotar(clave: String, ms: Long) {
            prefs.edit().putLong(clave, ms).apply()
        }
    }

    fun olvidar() {
        // Clearing the last sent value makes the next `registrar` post again, even if the state is
        // unchanged.
        ultimoMandado = null
    }

    fun marcarEncimaDelMain(hay: Boolean) {
        _encimaDelMain.value = hay
    }

    /** Si hay algo encima de la pantalla principal. */
    private val _encimaDelMain = MutableStateFlow(false)
    val encimaDelMain: StateFlow<Boolean> = _encimaDelMain

    fun hayQueRegistrar(ultimoMandado: String?, ahora: String): Boolean =
        ultimoMandado != ahora

    enum class Franja {
        NINGUNA,
        SIN_PREGUNTAR,
        APAGADAS,
    }

    interface Marcas {
        fun anotar(clave: String, ms: Long)

        fun leer(clave: String): Long?
    }

    enum class Momento(val clave: String) {
        REGISTRO("registro"),
        SOLICITUD("solicitud"),
        PROPUESTA("propuesta"),
    }

    enum class Oferta {
        NINGUNA,
        PRE_PERMISO,
        APAGADAS,
    }
}
