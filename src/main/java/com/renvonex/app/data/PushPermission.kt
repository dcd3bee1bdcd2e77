package com.renvonex.app.data

import android.content.Context

/**
 * Dispara [Avisos.pedirCuandoHayaLugar] la PRIMERA vez que ocurre un hito del
 * [Trigger]: a lo sumo un prompt por disparador, y ninguno si el permiso ya se pidió.
 */
object PushPermission {

    private const val PREFS = "renvonex_prefs"
    private const val ASKED_KEY = "push_permission_asked_v1"

    /** Momento en que se puede pedir el permiso de push. */
    enum class Trigger(val prefKey: String) {
        /** Primer servicio. */
        FIRST_SERVICE("push_asked_first_service"),
        /** Primer mensaje. */
        FIRST_MESSAGE("push_asked_first_message"),
    }

    fun requestForFirstMeaningfulAction(trigger: Trigger) {
        // Without an app context nothing is recorded, so the same trigger can fire later.
        val app = supabaseAppContext ?: return
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return
        if (prefs.getBoolean(ASKED_KEY, false)) return
        if (prefs.getBoolean(trigger.prefKey, false)) return
        // The flag is saved before prompting, so each trigger asks at most once, even if the
        // prompt never appears.
        prefs.edit().putBoolean(trigger.prefKey, true).apply()
        Avisos.pedirCuandoHayaLugar()
    }
}
