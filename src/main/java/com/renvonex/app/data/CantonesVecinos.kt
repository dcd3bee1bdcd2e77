package com.renvonex.app.data

import android.content.Context
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Los cantones vecinos de cada cantón, leídos de `assets/cantones-vecinos.json`.
 */
object CantonesVecinos {

    /**
     * cantón → cantones vecinos.
     *
     * Vacía hasta que se llama a [cargar] o a [poner].
     */
    @Volatile
    var tabla: Map<String, List<String>> = emptyMap()
        private set

    /**
     * Los cantones vecinos de [canton]; vacío si no está en la tabla.
     */
    fun de(canton: String): List<String> = tabla[canton] ?: emptyList()

    /**
     * Los cantones dados más los vecinos de cada uno, en el orden de la lista completa de
     * cantones y sin los que no están en ella.
     */
    fun deTodos(cantones: Collection<String>): List<String> {
        val validos = cantones.toSet()
        val agregados = ArrayList<String>()
        for (canton in cantones) {
            agregados.addAll(de(canton))
        }
        // The given cantons are kept even when they have no neighbours. The set drops duplicates,
        // so input A with neighbours B and C yields A, B and C once each.
        val avisados = agregados.toSet() + validos
        return CoverageCatalog.todos.filter { it in avisados }
    }

    fun parsear(json: String): Map<String, List<String>> = try {
        // A bad root, or any value that is not an array of primitives, throws and empties the
        // whole table.
        val raiz = Json.parseToJsonElement(json) as JsonObject
        raiz.mapValues { (_, value) ->
            (value as JsonArray).map { (it as JsonPrimitive).content }
        }
    } catch (_: Throwable) {
        // JSON inválido: la tabla queda vacía.
        emptyMap()
    }

    /**
     * Carga la tabla desde los assets si todavía está vacía. Si el archivo no se puede leer,
     * queda vacía.
     */
    fun cargar(contexto: Context) {
        // An empty result leaves the table empty, so the next call reads the asset again.
        if (tabla.isNotEmpty()) return
        tabla = try {
            val texto = BufferedReader(
                InputStreamReader(contexto.assets.open("cantones-vecinos.json"), Charsets.UTF_8),
                8192,
            ).use { it.readText() }
            parsear(texto)
        } catch (_: Throwable) {
            emptyMap()
        }
    }

    fun poner(t: Map<String, List<String>>) {
        tabla = t
    }
}
