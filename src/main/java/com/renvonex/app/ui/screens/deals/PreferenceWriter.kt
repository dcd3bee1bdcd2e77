package com.renvonex.app.ui.screens.deals

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import java.time.OffsetDateTime

/**
 * Persiste una preferencia en SharedPreferences y refleja el nuevo valor en el
 * estado de la pantalla. [kind] elige la preferencia: 0 tratos archivados,
 * 1 y 2 plegado de servicios y solicitudes, otro valor guarda la hora actual
 * bajo la clave recibida.
 */
internal class PreferenceWriter(
    private val kind: Int,
    private val prefs: SharedPreferences,
    private val state: MutableState<Any?>
) : (Any?) -> Unit { override fun invoke(value: Any?) {
    // value's type depends on kind: Set<String> for 0, Boolean for 1 and 2, a key String
    // otherwise. A mismatch throws ClassCastException.
    when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val next = value as Set<String>
            state.value = next
            // apply() writes to disk asynchronously; the state already holds the new value.
            prefs.edit().putStringSet("renvonex.archivedDeals", next).apply()
        }
        1 -> {
            val next = if (value as Boolean) "plegado" else "abierto"
            state.value = next
            prefs.edit().putString("home.plegado.servicios", state.value as String).apply()
        }
        2 -> {
            val next = if (value as Boolean) "plegado" else "abierto"
            state.value = next
            prefs.edit().putString("home.plegado.solicitudes", state.value as String).apply()
        }
        else -> {
            val key = value as String
            val now = OffsetDateTime.now().toString()
            prefs.edit().putString(key, now).apply()
            @Suppress("UNCHECKED_CAST")
            state.value = (state.value as Map<String, String>) + (key to now)
        }
    }
} }
