package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * Evidencias confirmadas en el servidor: para cada URL de evidencia, el `id`
 * del checkpoint de `deal_checkpoints` que la tiene.
 */
object EvidenciasDeHitos {

    // URL de evidencia -> id del checkpoint que la guarda en el servidor.
    private val confirmadas = ConcurrentHashMap<String, String>()

    // URLs ya consultadas con éxito; no se vuelven a preguntar.
    private val preguntadas = ConcurrentHashMap.newKeySet<String>()

    /**
     * Devuelve, de las URLs dadas, las que existen en `deal_checkpoints`, con
     * el id de su checkpoint. Solo consulta las que no se preguntaron antes;
     * si la consulta falla, se devuelve lo que ya estaba confirmado y esas
     * URLs se vuelven a preguntar en la próxima llamada.
     */
    suspend fun confirmar(urls: Set<String>): Map<String, String> {
        val pendientes = urls.filter { it !in preguntadas }
        if (pendientes.isNotEmpty()) {
            runCatching {
                // This runs inside runCatching, so if it fails the URLs stay pending, just as when
                // the query fails.
                SessionReconciler.ensureFresh()
                supabase.postgrest["deal_checkpoints"]
                    .select(Columns.list("id", "evidencia_url")) {
                        filter { isIn("evidencia_url", pendientes) }
                    }
                    .decodeAs<List<Fila>>()
            }.onSuccess { filas ->
                filas.forEach { fila -> fila.evidenciaUrl?.let { confirmadas[it] = fila.id } }
                // URLs are marked as asked only after a successful query, including those with no
                // row, so a checkpoint created later for them is never picked up.
                preguntadas.addAll(pendientes)
            }
        }
        // Only requested URLs come back. Unconfirmed URLs are left out, and an empty set gives an
        // empty map.
        return urls.mapNotNull { url -> confirmadas[url]?.let { url to it } }.toMap()
    }

    @Serializable
    data class Fila(
        val id: String,
        @SerialName("evidencia_url") val evidenciaUrl: String? = null,
    )
}
