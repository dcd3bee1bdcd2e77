package com.renvonex.app.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Guarda el índice offline de distritos: se lee una vez del asset `distritos-cr.geojson` y se
 * reutiliza. Callers: the main screen's DistrictIndexLoader and the profile's actions.
 */
object AlmacenDeDistritos {

    @Volatile private var guardado: IndiceDeDistritos? = null
    private val candado = Mutex()

    /**
     * Lee y parsea el GeoJSON de distritos del asset. Devuelve null si el asset no se pudo leer
     * o parsear (and tries again on the next call).
     */
    suspend fun indice(context: Context): IndiceDeDistritos? {
        guardado?.let { return it }
        return candado.withLock {
            guardado ?: withContext(Dispatchers.IO) { leer(context) }?.also { guardado = it }
        }
    }

    private fun leer(context: Context): IndiceDeDistritos? = try {
        val texto = context.applicationContext.assets.open("distritos-cr.geojson")
            .bufferedReader().use { it.readText() }
        IndiceDeDistritos(texto)
    } catch (e: Throwable) {
        null
    }
}
