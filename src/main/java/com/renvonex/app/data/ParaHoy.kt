package com.renvonex.app.data

import android.util.Log
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException

// Solicitudes marcadas "para hoy".
object ParaHoy {

    private val CR: ZoneId = ZoneId.of("America/Costa_Rica")

    // Todas las columnas más la de para_hoy.
    val COLUMNAS = Columns.raw("*,para_hoy")

    // Intenta con la columna para_hoy; si la consulta falla, repite sin ella.
    // Each query gets the columns it selects: COLUMNAS first, then all (the callers' form).
    suspend fun <T> conColumna(conElla: suspend (Columns) -> T, sinElla: suspend (Columns) -> T): T = try {
        conElla(COLUMNAS)
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled coroutine does not run the fallback query.
        if (e is CancellationException) throw e
        Log.e("ParaHoy", "la lista sin para_hoy: ${e.message}")
        sinElla(Columns.ALL)
    }

    // Pasa las coincidencias a minúsculas y se queda con las que están en ids.
    fun cruzar(coincidencias: Collection<String>, ids: Set<String>): Set<String> =
        coincidencias.asSequence().map { it.lowercase() }.filter { it in ids }.toSet()

    // Ids (en minúsculas) de las solicitudes marcadas para hoy; vacío si la consulta falla.
    suspend fun ids(): Set<String> = try {
        supabase.postgrest["solicitudes"]
            .select(Columns.list("id", "para_hoy")) {
                filter { exact("para_hoy", true) }
                // At most 500 rows, so any marked solicitud past that is missing from the set.
                limit(500)
            }
            .decodeList<Fila>()
            .filter { it.paraHoy == true }
            .map { it.id.lowercase() }.toSet()
    } catch (e: Exception) {
        Log.e("ParaHoy", "no se pudo leer para_hoy: ${e.message}")
        emptySet()
    }

    @Serializable
    data class Fila(
        val id: String,
        @SerialName("para_hoy") val paraHoy: Boolean? = null
    )

    // Destacadas primero; dentro de cada grupo, las de para hoy van antes.
    fun <T> ordenDelMercado(
        rows: List<T>,
        esDestacada: (T) -> Boolean,
        esParaHoy: (T) -> Boolean
    ): List<T> {
        val (destacadas, normales) = rows.partition(esDestacada)
        /**
         * Four groups with the original order kept inside each; [A normal-today, B featured, C
         * featured-today] becomes [C, B, A].
         */
        return destacadas.filter(esParaHoy) + destacadas.filterNot(esParaHoy) +
            normales.filter(esParaHoy) + normales.filterNot(esParaHoy)
    }

    // Vale hasta el comienzo del día siguiente, en hora de Costa Rica.
    fun valeHasta(desde: Instant): Instant = desde.atZone(CR).toLocalDate()
        .plusDays(1).atStartOfDay(CR).toInstant()
}
