package com.renvonex.app.data

import android.content.SharedPreferences

/**
 * Los tratos del cierre que cada usuario ya descartó; lo descartado no vuelve a ofrecerse.
 *
 * La lista se guarda en minúscula; los acentos sí pesan: "camión" y "Camion" son distintos.
 * Solo se conservan los últimos [TOPE] descartes.
 */
class MemoriaDelCierre(private val prefs: SharedPreferences) {

    private fun lista(usuario: String): List<String> =
        prefs.getString(clave(usuario), null)?.split(',')?.filter { it.isNotBlank() }
            ?: emptyList()

    fun descartado(trato: String, usuario: String): Boolean =
        trato.lowercase() in lista(usuario)

    fun descartar(trato: String, usuario: String) {
        val lista = lista(usuario)
        val limpio = trato.lowercase()
        // Skipping repeats keeps them from pushing older discards out of the last TOPE.
        if (limpio in lista) return
        // A failed write is swallowed, so that discard is just not remembered.
        runCatching {
            prefs.edit()
                .putString(clave(usuario), (lista + limpio).takeLast(TOPE).joinToString(","))
                .apply()
        }
    }

    companion object {
        const val TOPE = 300
        /**
         * The user is lowercased, so names differing only in case share one list.
         */
        fun clave(usuario: String) = "recomendar_cierre_ahora_no.${usuario.lowercase()}"
    }
}
