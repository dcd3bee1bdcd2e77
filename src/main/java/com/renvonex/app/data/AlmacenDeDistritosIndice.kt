package com.renvonex.app.data

import android.content.Context

/**
 * Lee y parsea el GeoJSON de distritos del asset. Devuelve null si el asset
 * no se pudo leer o parsear.
 */
internal fun indiceDeDistritos(context: Context): IndiceDeDistritos? = try {
    val texto = context.applicationContext.assets.open("distritos-cr.geojson")
        .bufferedReader().use { it.readText() }
    IndiceDeDistritos(texto)
} catch (e: Throwable) {
    null
}
