package com.renvonex.app.data

import android.content.Context
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Traducción remota: cada clave del catálogo puede tener un texto remoto por idioma
 * (tabla `string_overrides`). La plantilla por defecto es el fallback al catálogo de la
 * app: la app nunca se queda sin una frase aunque el caché y la red estén vacíos.
 * Caché en SharedPreferences + refresh desde la tabla.
 */
object RemoteStrings {

    /** Fila de `string_overrides`: {key, value}. */
    @Serializable
    data class Row(val key: String, val value: String)

    private const val PREFS = "remote_strings_prefs"
    private const val KEY_CACHE = "cache_v1"
    private const val KEY_CACHE_LANG = "cache_lang_v1"

    private val json = Json { configureJson(this) }

    /** [json]'s settings (MiscDispatcher's case 3). */
    @JvmStatic
    fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run { ignoreUnknownKeys = true }

    private val _overrides = MutableStateFlow<Map<String, String>>(emptyMap())
    val overrides: StateFlow<Map<String, String>> = _overrides

    /** key → plantilla remota, o [default] (el catálogo de la app) si no hay remota. */
    fun get(key: String, default: String): String = _overrides.value[key] ?: default

    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
        LanguagePreference.init(context)
        // `appContext` and the language must be set first; otherwise `loadFromCache` returns early
        // or compares against the wrong language.
        loadFromCache()
    }

    /** Solo se cargan cachés del MISMO idioma — si no, se verían cadenas de otra lengua. */
    private fun currentLang() = LanguagePreference.current.value

    private fun loadFromCache() {
        val ctx = appContext ?: return
        val prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A cache saved for another language is skipped, leaving overrides as they were so `get`
        // falls back to the catalogue.
        if ((prefs.getString(KEY_CACHE_LANG, "") ?: "") != currentLang()) return
        val raw = prefs.getString(KEY_CACHE, null) ?: return
        // A corrupt cache is ignored rather than crashing startup.
        runCatching {
            _overrides.value = json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), raw)
        }
    }

    /** Pide el catálogo del idioma activo y lo guarda en caché. Si falla, se quedan las
     *  cadenas que ya había. */
    suspend fun refresh() {
        // The language is read once, so the fetched rows and the language saved with them always
        // match, even if the preference changes during the request.
        val lang = currentLang()
        try {
            val rows = supabase.postgrest["string_overrides"]
                .select { filter { eq("lang", lang) } }
                .decodeList<Row>()
            val map = rows.associate { it.key to it.value }
            // An empty result clears every override, and that empty map is cached too.
            _overrides.value = map
            // Without `init`, refreshed strings stay in memory only.
            appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
                ?.putString(KEY_CACHE, json.encodeToString(MapSerializer(String.serializer(), String.serializer()), map))
                ?.putString(KEY_CACHE_LANG, lang)
                ?.apply()
        } catch (e: Exception) {
            // Sin respuesta válida: se quedan las cadenas actuales.
        }
    }
}
