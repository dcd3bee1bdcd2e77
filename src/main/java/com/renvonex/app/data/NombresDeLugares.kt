package com.renvonex.app.data

import android.content.Context

/**
 * Nombres de distritos y barrios de Costa Rica.
 *
 * El catálogo vive en assets/lugares-cr.txt (líneas "D|distrito|cantón" para distritos y
 * "B|barrio|distrito|cantón" para barrios) y se carga con [cargar].
 */
object NombresDeLugares {
    data class Distrito(val nombre: String, val canton: String)
    data class Barrio(val nombre: String, val distrito: String, val canton: String)

    @Volatile var distritos: List<Distrito> = emptyList(); private set
    @Volatile var barrios: List<Barrio> = emptyList(); private set
    /** Se incrementa al (re)cargar el catálogo. */
    @Volatile var version = 0; private set

    /** Carga el catálogo desde assets/lugares-cr.txt. No-op si ya está cargado. */
    fun cargar(contexto: Context) {
        // An empty district list counts as not loaded, so a file with no "D" lines is read again
        // on every call.
        if (distritos.isNotEmpty()) return
        val texto = runCatching {
            contexto.assets.open("lugares-cr.txt").bufferedReader().use { it.readText() }
        }.getOrNull() ?: return
        poner(texto)
    }

    /** Reemplaza el catálogo con el texto dado y refresca la versión. */
    fun poner(texto: String) {
        val d = mutableListOf<Distrito>(); val b = mutableListOf<Barrio>()
        for (linea in texto.lines()) {
            // A name containing '|' changes the field count, so that line is dropped.
            val p = linea.split('|')
            // Blank, malformed or unknown-tag lines are skipped without error.
            when {
                p.size == 3 && p[0] == "D" -> d.add(Distrito(p[1], p[2]))
                p.size == 4 && p[0] == "B" -> b.add(Barrio(p[1], p[2], p[3]))
            }
        }
        // Both lists are replaced, never merged with earlier contents.
        distritos = d; barrios = b
        version++
    }
}
