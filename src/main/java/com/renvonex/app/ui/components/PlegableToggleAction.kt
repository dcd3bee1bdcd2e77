/*
 * Invokable toggle for one collapsible identified by clave: each call logs an analytics event,
 * stores the hidden flag under clave in shared preferences, and then sets the Compose state.
 */
package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Analytics

// classId 0 oculta el plegable y lo guarda; cualquier otro valor lo vuelve a mostrar.
class PlegableToggleAction(val clave: String, val initializer: AppInitializer, val ocultoState: MutableState<Any?>, val classId: Int) : () -> Unit {
    override operator fun invoke(): Unit = when (classId) {
        0 -> {
            Analytics.track("${clave}_oculto")
            // initializer.context must be set or the !! throws; mode 0 is private, and apply()
            // saves asynchronously.
            initializer.context!!.applicationContext.getSharedPreferences("plegables_del_inicio", 0).edit().putBoolean(clave, true).apply()
            ocultoState.value = true
            Unit}
        else -> {
            Analytics.track("${clave}_mostrado")
            initializer.context!!.applicationContext.getSharedPreferences("plegables_del_inicio", 0).edit().putBoolean(clave, false).apply()
            ocultoState.value = false
            Unit}
    }
}
