/*
 * Loads app-wide settings from the Supabase "app_config" table into one immutable State held in a
 * StateFlow that the rest of the app reads. refresh fetches rows whose key starts with "ks_" or is
 * one of the known config keys, decodes each row into its typed section, and collects the
 * kill-switch keys set to false. It then publishes a single new State marked loaded and fetchOk,
 * or on failure only marks the previous State loaded. ensureLoaded lets callers wait briefly for
 * that first publish. init must run first for the update check and the once-per-day daily message,
 * since both read appContext.
 */
package com.renvonex.app.data

import android.content.Context
import android.os.Build
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

object RemoteConfig {

    const val CLAVE_CAMY_GUIA = "camy_guia"
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.renvonex.app"
    /**
     * SharedPreferences file and key holding the last day, as LocalDate text, on which the daily
     * message was marked shown.
     */
    private const val PREFS = "remote_config_prefs"
    private const val KEY_DAILY_SHOWN = "daily_message_last_shown_day"

    /**
     * One app_config row; value stays raw JSON because each key has its own shape, decoded per key
     * inside refresh.
     */
    @Serializable
    data class ConfigRow(val key: String, val value: JsonElement)

    /**
     * refresh stores this only when enabled is true, so a non-null State.maintenance always means
     * maintenance is on.
     */
    @Serializable
    data class MaintenanceMode(val enabled: Boolean = false, val message: String = "")

    /**
     * Like MaintenanceMode, kept in State only when enabled; missing fields take these defaults.
     */
    @Serializable
    data class HomeBanner(
        val enabled: Boolean = false,
        val text: String = "",
        val color: String = "pink",
        val link: String? = null,
        val dismissible: Boolean = true
    )

    /**
     * Typed view of a few keys in the feature_flags row, all defaulting to on when absent; other
     * keys in that row are read through State.flag from the raw object.
     */
    @Serializable
    data class FeatureFlags(
        val referrals: Boolean = true,
        @SerialName("live_locations") val liveLocations: Boolean = true,
        @SerialName("group_chat") val groupChat: Boolean = true,
        @SerialName("ai_assistant") val aiAssistant: Boolean = true,
        val camy: Boolean = true
    )

    /**
     * Raw values stay nullable; the getters below turn missing or out-of-range values into the
     * rules the app uses.
     */
    @Serializable
    data class AppLimits(
        @SerialName("max_service_price") val maxServicePrice: Int? = null,
        @SerialName("min_service_price") val minServicePrice: Int? = null,
        @SerialName("max_bio_length") val maxBioLength: Int? = null,
        @SerialName("max_services_per_provider") val maxServicesPerProvider: Int? = null
    ) {
        /**
         * Missing or below 50 gives 500: 30 becomes 500, 280 stays 280.
         */
        val bioLimit: Int get() = maxBioLength?.takeIf { it >= 50 } ?: 500
        /**
         * Zero or negative means no limit, reported as null, and the same holds for the floor and
         * the cap below.
         */
        val priceCeiling: Int? get() = maxServicePrice?.takeIf { it > 0 }
        val priceFloor: Int? get() = minServicePrice?.takeIf { it > 0 }
        val servicesCap: Int? get() = maxServicesPerProvider?.takeIf { it > 0 }
    }

    /**
     * Stored in State only when enabled; read through dailyMessageToShow.
     */
    @Serializable
    data class DailyMessage(
        val enabled: Boolean = false,
        val title: String = "",
        val body: String = "",
        val emoji: String = "\uD83E\uDD90",
        @SerialName("image_url") val imageUrl: String? = null,
        @SerialName("link_url") val linkUrl: String? = null,
        @SerialName("link_label") val linkLabel: String = "",
        @SerialName("show_once_per_day") val showOncePerDay: Boolean = true
    )

    @Serializable
    data class TaxTuning(
        @SerialName("simplificado_annual_limit") val simplificadoAnnualLimit: Double? = null,
        @SerialName("simplificado_rate") val simplificadoRate: Double? = null,
        @SerialName("tradicional_rate") val tradicionalRate: Double? = null
    ) {
        /**
         * Rates must lie in 0.0..0.5, otherwise the default is used: 0.6 falls back to 0.03.
         */
        val simplificado: Double get() = simplificadoRate?.takeIf { it in 0.0..0.5 } ?: 0.03
        val tradicional: Double get() = tradicionalRate?.takeIf { it in 0.0..0.5 } ?: 0.15
        /**
         * A limit outside one million to one billion, or missing, falls back to 106,000,000.
         */
        val annualLimit: Double get() = simplificadoAnnualLimit?.takeIf { it in 1_000_000.0..1_000_000_000.0 }
            ?: 106_000_000.0
    }

    @Serializable
    data class CreditPricing(
        @SerialName("service_cost") val serviceCost: Int? = null,
        @SerialName("service_days") val serviceDays: Int? = null,
        @SerialName("solicitud_cost") val solicitudCost: Int? = null,
        @SerialName("solicitud_days") val solicitudDays: Int? = null
    ) {
        /**
         * Zero, negative or missing values fall back to 10, 7, 5 and 3 for these four getters.
         */
        val resolvedServiceCost: Int get() = serviceCost?.takeIf { it > 0 } ?: 10
        val resolvedServiceDays: Int get() = serviceDays?.takeIf { it > 0 } ?: 7
        val resolvedSolicitudCost: Int get() = solicitudCost?.takeIf { it > 0 } ?: 5
        val resolvedSolicitudDays: Int get() = solicitudDays?.takeIf { it > 0 } ?: 3
    }

    /**
     * Each key names an app_config row; a feature counts as live unless refresh read that row with
     * a literal JSON false.
     */
    enum class KillSwitch(val key: String) {
        TOUR_GUIADO("ks_tour_guiado"),
        GUIA_PERFIL("ks_guia_perfil"),
        BUSQUEDA_IA("ks_busqueda_ia"),
        COMPOSITOR_TRATO("ks_compositor_trato"),
        ASISTENTE_CAMY("ks_asistente_camy"),
        BUSCADOR_HILO("ks_buscador_hilo"),
        CALIFICAR_EN_PAPEL("ks_calificar_en_papel"),
        TOQUE("ks_toque"),
        BORRAR_PARA_MI("ks_borrar_para_mi"),
        HITO_CON_FOTO("ks_hito_con_foto"),
        REACCIONES("ks_reacciones"),
        NOTAS_DE_VOZ("ks_notas_de_voz"),
        SALIDA_DIGNA("ks_salida_digna"),
        CONTRAPROPUESTA("ks_contrapropuesta")
    }

    @Serializable
    data class MoneyTuning(
        @SerialName("withdrawal_fee_percent") val withdrawalFeePercent: Double? = null,
        @SerialName("onvo_cancelar_dias") val onvoCancelarDiasRaw: Int? = null
    ) {
        /**
         * Accepted range is 0.0 to 0.9 inclusive; anything else, or a missing value, gives 0.05.
         */
        val withdrawalFee: Double get() = withdrawalFeePercent?.takeIf { it >= 0.0 && it <= 0.9 } ?: 0.05

        val withdrawalFeeLabel: String get() {
            // Rounds the fraction to one decimal of a percent: 0.05 gives 5.0 and prints "5%",
            // 0.0333 gives 3.3 and prints "3.3%"; Locale.US keeps a dot as the decimal sign.
            val p = kotlin.math.round(withdrawalFee * 1000.0) / 10.0
            return if (p == kotlin.math.round(p)) "${p.toInt()}%" else "%.1f%%".format(Locale.US, p)
        }

        /**
         * Values outside 1..30, or missing, give 27.
         */
        val onvoCancelarDias: Int get() = onvoCancelarDiasRaw?.takeIf { it in 1..30 } ?: 27
    }

    /**
     * Snapshot of all remote settings. refresh builds it from these defaults each time, so a key
     * missing from a fetch returns to its default. loaded means some refresh finished; fetchOk is
     * set only by a successful refresh, and a failed one leaves it as it was.
     */
    data class State(
        val requiresUpdate: Boolean = false,
        val updateMessage: String = "Para seguir usando Camarón necesitás actualizar a la última versión.",
        val updateUrl: String? = null,
        val maintenance: MaintenanceMode? = null,
        val homeBanner: HomeBanner? = null,
        val featureFlags: FeatureFlags = FeatureFlags(),
        val featureFlagsRaw: JsonObject = JsonObject(emptyMap()),
        val apagados: Set<String> = emptySet(),
        val taxTuning: TaxTuning = TaxTuning(),
        val appLimits: AppLimits = AppLimits(),
        val creditPricing: CreditPricing = CreditPricing(),
        val moneyTuning: MoneyTuning = MoneyTuning(),
        val dailyMessage: DailyMessage? = null,
        val carritoMercadoFila: JsonElement? = null,
        val onvoPublicKey: String? = null,
        val loaded: Boolean = false,
        val fetchOk: Boolean = false
    ) {

        // Local override for a knob; this build has none.
        private fun forzada(key: String): Boolean? {
            return null
        }

        // Knobs stay off until a successful fetch turns them on.
        private fun perilla(key: String): Boolean {
            // A non-null override wins over the fetched value.
            forzada(key)?.let { return it }
            // flag defaults to false here, so an absent or non-boolean value keeps the knob off.
            return loaded && fetchOk && flag(key, default = false)
        }

        /**
         * Unlike perilla, this defaults to on when the key is absent and does not wait for a
         * fetch.
         */
        val armadoEnChat: Boolean get() = forzada("armado_en_chat") ?: flag("armado_en_chat", true)
        /**
         * Reads the escrow_enabled key, off by default, with no loaded or fetchOk gate.
         */
        val billeteraProtege: Boolean get() = flag("escrow_enabled", false)
        val bitacora: Boolean get() = perilla("bitacora")
        val bitacoraUbicacion: Boolean get() = perilla("bitacora_ubicacion")
        val camyEmbajadoraPrendida: Boolean get() = perilla("camy_embajador")
        val camyGuia: Boolean get() = perilla(CLAVE_CAMY_GUIA)
        val camyPrendida: Boolean get() = perilla("camy")
        val carritoMercado: Boolean get() = perilla("carrito_mercado")
        /**
         * Hands back the carrito_mercado row as raw JSON, unparsed.
         */
        val carritoMercadoLista: JsonElement? get() = carritoMercadoFila
        val comprobanteSinpe: Boolean get() = perilla("comprobante_sinpe")
        val conexiones: Boolean get() = perilla("conexiones")
        val embajadorEnElInicio: Boolean get() = perilla("embajador_en_el_inicio")
        /**
         * Also needs redFase4, which in turn needs conexiones.
         */
        val embajadorKit: Boolean get() = perilla("embajador_kit") && redFase4
        /**
         * Uses the typed FeatureFlags.groupChat (default on) but still stays off until a
         * successful fetch.
         */
        val gruposVivos: Boolean get() = loaded && fetchOk && featureFlags.groupChat
        val syteto: Boolean get() = perilla("syteto")
        /**
         * The map needs syteto as well; syteto_mapa alone stays off.
         */
        val sytetoMapa: Boolean get() = syteto && perilla("syteto_mapa")
        val manosFueraDeChats: Boolean get() = perilla("manos_fuera_de_chats")
        val noMePago: Boolean get() = perilla("no_me_pago")
        val padronAPedido: Boolean get() = perilla("padron_a_pedido")
        val pasoLlegue: Boolean
            get() = forzada("paso_llegue") ?: (loaded && fetchOk && PasoLlegue.prendida(featureFlagsRaw))
        val recomendarAlCierre: Boolean get() = perilla("recomendar_al_cierre")
        /**
         * Passes the red_fase1 and conexiones knobs to PerillasDeLosEmpujones.llama.
         */
        val redEmpujones: Boolean get() = PerillasDeLosEmpujones.llama(perilla("red_fase1"), perilla("conexiones"))
        /**
         * Every phase also needs conexiones; the phases are checked independently of each other.
         */
        val redFase1: Boolean get() = perilla("red_fase1") && perilla("conexiones")
        val redFase2: Boolean get() = perilla("red_fase2") && perilla("conexiones")
        val redFase3: Boolean get() = perilla("red_fase3") && perilla("conexiones")
        val redFase4: Boolean get() = perilla("red_fase4") && perilla("conexiones")
        val redFase5: Boolean get() = PerillasDeLaRedFase5.llama(perilla("red_fase5"), perilla("conexiones"))
        val selloHacienda: Boolean get() = perilla("sello_hacienda")
        val tarjetaParaTodos: Boolean get() = perilla("tarjeta_para_todos")

        /**
         * Before any fetch apagados is empty, so every kill switch reads as live.
         */
        fun vivo(ks: KillSwitch): Boolean = ks.key !in apagados

        // Only literal JSON booleans count; anything else falls back to the default.
        fun flag(key: String, default: Boolean = true): Boolean {
            // A JSON true gives true; the string "true", a number or null falls back to default,
            // since null's content is neither "true" nor "false".
            val raw = (featureFlagsRaw[key] as? JsonPrimitive)?.takeUnless { it.isString }?.content
            return when (raw) {
                "true" -> true
                "false" -> false
                else -> default
            }
        }
    }

    private val json = Json { configureJson(this) }

    /** [json]'s settings (MiscDispatcher's case 2). */
    @JvmStatic
    fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run {
        // Unknown fields are skipped; coerceInputValues turns a null or invalid value for a
        // non-null field into its default; lenient parsing accepts loosely formatted input.
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }

    /**
     * Only refresh and fijarParaPruebas write this; readers get the read-only state.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * Replaces the whole state at once, bypassing the fetch.
     */
    internal fun fijarParaPruebas(estado: State) {
        _state.value = estado
    }

    private var appContext: Context? = null

    fun init(context: Context) {
        // The application context is kept so no shorter-lived context is held; until init runs
        // appContext is null.
        appContext = context.applicationContext
    }

    /**
     * Uses the device's default time zone, so a new day starts at local midnight.
     */
    private fun todayKey(): String = java.time.LocalDate.now().toString()

    /**
     * Returns null when the camy flag is off or no enabled message was fetched. Without init the
     * stored day reads as null, so the message is returned every time. Callers should call
     * markDailyMessageShown after showing it.
     */
    fun dailyMessageToShow(): DailyMessage? {
        if (!_state.value.featureFlags.camy) return null
        val msg = _state.value.dailyMessage ?: return null
        if (!msg.showOncePerDay) return msg
        val shown = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getString(KEY_DAILY_SHOWN, null)
        return if (shown == todayKey()) null else msg
    }

    fun markDailyMessageShown() {
        val ctx = appContext ?: return
        // apply writes asynchronously; does nothing if init was never called.
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putString(KEY_DAILY_SHOWN, todayKey()).apply()
    }

    private fun currentBuild(): Int {
        // Zero means unknown, and refresh skips the update check when the build is zero.
        val ctx = appContext ?: return 0
        return try {
            @Suppress("DEPRECATION")
            val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // toInt keeps the low 32 bits of longVersionCode, which hold versionCode.
                info.longVersionCode.toInt()
            } else {
                info.versionCode
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Any decode failure becomes null, so a malformed row leaves its section at the default
     * without aborting refresh.
     */
    private fun <T> decode(serializer: KSerializer<T>, el: JsonElement): T? = try {
        json.decodeFromJsonElement(serializer, el)
    } catch (e: Exception) {
        null
    }

    /**
     * Returns at once if already loaded; otherwise waits for a loaded State or the timeout,
     * returning the same way in both cases. It does not start a refresh itself.
     */
    suspend fun ensureLoaded(timeoutMs: Long = 2500L) {
        if (_state.value.loaded) return
        withTimeoutOrNull(timeoutMs) {
            _state.first { it.loaded }
        }
    }

    suspend fun refresh() {
        try {
            // Asks only for keys starting with "ks_" or listed here, so other rows in the table
            // are never read.
            val rows = supabase.postgrest["app_config"].select(Columns.ALL) {
                filter {
                    or {
                        like("key", "ks_%")
                        isIn(
                            "key",
                            listOf("android_min_build", "android_update_message", "android_update_url", "maintenance_mode", "home_banner", "feature_flags", "app_limits", "daily_message", "credit_pricing", "money_tuning", "tax_tuning", "onvo", "carrito_mercado") +
                                KillSwitch.entries.map { it.key }
                        )
                    }
                }
            }.decodeList<ConfigRow>()

            // Starts from defaults so values from earlier fetches never carry over.
            var s = State()
            val ks = mutableSetOf<String>()
            for (row in rows) {
                when {
                    row.key.startsWith("ks_") -> {
                        // Only a literal JSON false disables a switch; the string "false", true or
                        // any other value leaves it live.
                        val encendido = (row.value as? JsonPrimitive)?.takeUnless { it.isString }?.content
                        if (encendido == "false") ks.add(row.key)
                    }
                    else -> when (row.key) {
                        "android_min_build" -> {
                            // Accepts a number or text holding a number; anything else gives 0,
                            // which disables the check.
                            val minBuild = row.value.let { (it as? JsonPrimitive)?.let { p -> p.intOrNull ?: p.content.toIntOrNull() } } ?: 0
                            val mine = currentBuild()
                            // Installed 40 with minimum 42 requires an update; an unknown
                            // installed build of 0 never does.
                            if (mine > 0 && minBuild > 0 && mine < minBuild) {
                                s = s.copy(requiresUpdate = true)
                            }
                        }
                        "android_update_message" -> {
                            // JsonNull is a JsonPrimitive whose content is "null", so it is
                            // excluded to keep that text out of the message.
                            val msg = (row.value as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
                            if (!msg.isNullOrBlank()) s = s.copy(updateMessage = msg)
                        }
                        "android_update_url" -> {
                            val url = (row.value as? JsonPrimitive)?.content
                            if (!url.isNullOrBlank()) s = s.copy(updateUrl = url)
                        }
                        "maintenance_mode" -> {
                            val m = decode(MaintenanceMode.serializer(), row.value)
                            if (m?.enabled == true) s = s.copy(maintenance = m)
                        }
                        "home_banner" -> {
                            val b = decode(HomeBanner.serializer(), row.value)
                            if (b?.enabled == true) s = s.copy(homeBanner = b)
                        }
                        "feature_flags" -> {
                            // The typed decode and the raw object are stored separately: a row
                            // that fails typed decoding can still supply raw flags, and a
                            // non-object row leaves the raw map empty.
                            val f = decode(FeatureFlags.serializer(), row.value)
                            if (f != null) s = s.copy(featureFlags = f)
                            (row.value as? JsonObject)
                                ?.let { s = s.copy(featureFlagsRaw = it) }
                        }
                        "app_limits" -> {
                            val l = decode(AppLimits.serializer(), row.value)
                            if (l != null) s = s.copy(appLimits = l)
                        }
                        "credit_pricing" -> {
                            val cp = decode(CreditPricing.serializer(), row.value)
                            if (cp != null) s = s.copy(creditPricing = cp)
                        }
                        "money_tuning" -> {
                            val mt = decode(MoneyTuning.serializer(), row.value)
                            if (mt != null) s = s.copy(moneyTuning = mt)
                        }
                        "tax_tuning" -> {
                            val t = decode(TaxTuning.serializer(), row.value)
                            if (t != null) s = s.copy(taxTuning = t)
                        }
                        "onvo" -> {
                            // The key must be a non-blank JSON string; a number, a null or an
                            // empty string keeps onvoPublicKey null.
                            val pk = (row.value as? JsonObject)?.get("public_key")
                                ?.let { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
                                ?.takeIf { it.isNotBlank() }
                            if (pk != null) s = s.copy(onvoPublicKey = pk)
                        }
                        "daily_message" -> {
                            val dm = decode(DailyMessage.serializer(), row.value)
                            if (dm?.enabled == true) s = s.copy(dailyMessage = dm)
                        }
                        "carrito_mercado" -> s = s.copy(carritoMercadoFila = row.value)
                    }
                }
            }
            // Everything is published in one assignment, so collectors never see a half-built
            // State.
            _state.value = s.copy(apagados = ks, loaded = true, fetchOk = true)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's cancelled scope stops here instead of the
            // state being marked loaded.
            throw e
        } catch (_: Exception) {
            // Any other failure, such as a network error or a bad row list, keeps the previous
            // values and sets loaded so ensureLoaded waiters return. If no fetch has ever
            // succeeded, fetchOk stays false and every knob stays off.
            _state.value = _state.value.copy(loaded = true)
        }
    }
}
