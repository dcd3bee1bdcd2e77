package com.renvonex.app.viewmodel

import android.content.SharedPreferences
import com.renvonex.app.data.CantonDelInicio

// Puente de persistencia para el módulo compartido CantonDelInicio. En commonMain no hay
// SharedPreferences (Android API), así que el View Model implementa el "aparato": cache
// en memoria + SharedPreferences.
internal class HomePrefsBridge(private val vm: HomeViewModel) : CantonDelInicio.Aparato {

    override fun leer(clave: String): String? {
        // SharedPreferences wins; the cache is read only when prefs is null or lacks the key.
        vm.prefs?.getString(clave, null)?.let { return it }
        return vm.cache[clave]
    }

    override fun escribir(clave: String, valor: String?) {
        // A null value deletes the key from both stores.
        if (valor == null) vm.cache.remove(clave) else vm.cache[clave] = valor
        vm.prefs?.edit()?.apply {
            if (valor == null) remove(clave) else putString(clave, valor)
        }?.apply()
    }
}
