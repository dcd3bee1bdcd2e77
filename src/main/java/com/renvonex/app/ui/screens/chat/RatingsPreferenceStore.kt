/*
 * Keeps the rating-with-photos data as strings in one private SharedPreferences file, serving the
 * Almacen read, write and delete calls by key.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.renvonex.app.data.CalificacionConFotos

// Persistencia local de las calificaciones con fotos.
// Se guarda en SharedPreferences del dispositivo.
class RatingsPreferenceStore(context: Context) : CalificacionConFotos.Almacen {

    val prefs: SharedPreferences = context.getSharedPreferences("renvonex.calificaciones", Context.MODE_PRIVATE)

    /**
     * Yields null when the key was never written or was deleted.
     */
    override fun leer(clave: String): String? = prefs.getString(clave, null)

    override fun escribir(clave: String, valor: String) {
        // The KTX edit block applies asynchronously by default, so the write isn't waited on.
        prefs.edit { putString(clave, valor) }
    }

    override fun borrar(clave: String) {
        prefs.edit { remove(clave) }
    }
}
