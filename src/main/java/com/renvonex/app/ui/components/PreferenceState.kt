package com.renvonex.app.ui.components

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A flag kept under [key] in [prefs] (the home sections' "plegado" state, io.sentry.config.I): reads the
 * stored value once, writes every change back. Written from its callers (value, toggle, delegate).
 */
class PreferenceState(private val prefs: SharedPreferences, private val key: String) : MutableState<Boolean> {
    private val state = mutableStateOf(prefs.getBoolean(key, false))

    override var value: Boolean
        get() = state.value
        set(v) {
            state.value = v
            prefs.edit().putBoolean(key, v).apply()
        }

    fun toggle() {
        value = !value
    }

    override fun component1(): Boolean = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}
