package com.renvonex.app.data

/**
 * Whether the user chose to look around without an account. Persisted in the app's shared
 * preferences ("renvonex_prefs"); without an app context it reads false and writes nothing.
 */
object GuestMode {
    private const val KEY = "guest_mode"

    val isEnabled: Boolean
        get() = prefs()?.getBoolean(KEY, false) ?: false

    fun persist(enabled: Boolean) {
        prefs()?.edit()?.putBoolean(KEY, enabled)?.apply()
    }
}
