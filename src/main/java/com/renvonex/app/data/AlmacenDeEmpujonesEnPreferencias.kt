/*
 * Persists each user's MemoriaDeEmpujones as JSON in SharedPreferences under a key that lowercases
 * the user name; read and write errors are swallowed.
 */
package com.renvonex.app.data

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

class AlmacenDeEmpujonesEnPreferencias(
    private val prefs: SharedPreferences,
) : AlmacenDeEmpujones {

    private val json = Json { configurarJson(this) }

    /**
     * An absent entry and undecodable JSON both return null.
     */
    override fun leer(usuario: String): MemoriaDeEmpujones? = runCatching {
        prefs.getString(AlmacenDeEmpujones.clave(usuario), null)
            ?.let { json.decodeFromString(MemoriaDeEmpujones.serializer(), it) }
    }.getOrNull()   // memoria corrupta: empezar de cero.

    /**
     * apply commits asynchronously; runCatching drops any exception, so callers never learn of a
     * failure.
     */
    override fun guardar(memoria: MemoriaDeEmpujones, usuario: String) {
        runCatching {
            prefs.edit()
                .putString(AlmacenDeEmpujones.clave(usuario),
                    json.encodeToString(MemoriaDeEmpujones.serializer(), memoria))
                .apply()
        }
    }

    companion object {
        /** [json]'s settings (UploadDispatcher's case 1). */
        @JvmStatic
        fun configurarJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run {
        // Unknown stored keys are ignored on decode; default-valued fields are still encoded.
        ignoreUnknownKeys = true; encodeDefaults = true
    }
    }
}
