package com.renvonex.app.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Preferencia del idioma de la app ("es" o "en"), guardada en
 * SharedPreferences. El idioma actual se observa desde [current].
 */
object LanguagePreference {

    private const val PREFS = "language_prefs"
    private const val KEY_LANG = "app_language_override"
    private var appContext: Context? = null

    // Idioma actual; "es" hasta que init() lo cargue.
    private val _current = MutableStateFlow("es")
    val current: StateFlow<String> = _current

    /**
     * Carga el idioma guardado. Si no hay ninguno, lo toma del sistema
     * y lo guarda.
     */
    fun init(context: Context) {

        // Keep the application context rather than the caller's, since this object outlives any
        // Activity.
        val app = context.applicationContext
        appContext = app
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val saved = prefs.getString(KEY_LANG, null)
        if (saved == null) {
            // Sin preferencia guardada: detectar desde sistema.
            val sys = Locale.getDefault().language.lowercase()
            // Normalizar: solo "es" o "en"; fallback defecto.
            val resolved = if (sys == "en") "en" else "es"
            // Once the detected language is saved, later system locale changes no longer affect
            // it.
            prefs.edit().putString(KEY_LANG, resolved).apply()
            _current.value = resolved

        } else {
            // Any stored value other than "en" reads as "es"; the stored value is left unchanged.
            val safe = if (saved == "en") "en" else "es"
            _current.value = safe
        }

    }

    /**
     * Cambia el idioma (solo "es" o "en") y lo guarda si es distinto del
     * actual. Quien observe [current] verá el cambio.
     */
    fun setLanguage(lang: String) {
        val sanitized = if (lang == "en") "en" else "es"
        if (sanitized == _current.value) return
        _current.value = sanitized
        // Before init() runs, appContext is null, so the change holds in memory only and is not
        // saved.
        appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.edit()?.putString(KEY_LANG, sanitized)?.apply()
    }
}
