package com.renvonex.app.data

import com.renvonex.app.ui.screens.profile.CoverageCatalog
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlin.math.roundToInt

/** Precios activos de la categoría; null si no hay categoría o si la consulta falla. */
suspend fun FranjaDePrecio.Companion.cargar(categoria: String): FranjaDePrecio? {
    /** Una fila de services: solo el precio desde. */
    @Serializable
    data class Fila(@SerialName("price_from") val priceFrom: Double? = null)

    val cat = categoria.trim()
    // A blank category or "otra" returns null without querying.
    if (cat.isEmpty() || cat == "otra") return null
    return try {
        val filas = supabase.postgrest["services"].select(Columns.raw("price_from")) {
            filter {
                eq("category", cat)
                eq("is_active", true)
                // Keeps only rows whose deleted_at is null, so deleted services are excluded.
                exact("deleted_at", null)
                // Zero and negative prices never reach calcular.
                gt("price_from", 0)
            }
            // At most 1000 rows feed the result.
            limit(1000)
        }.decodeList<Fila>()
        // Rows without price_from are dropped, and prices are rounded to whole colones.
        calcular(filas.mapNotNull { it.priceFrom?.roundToInt() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

/** Todas las zonas del catálogo, grupo por grupo. */
val CoverageCatalog.todos: List<String>
    get() = CoverageCatalog.grupos.flatMap { CoverageCatalog.zonasPorGrupo[it].orEmpty() }

/** [sugerir]'s edge body (ArmadoLambda's case 0). */
fun configurarSugerencia(prompt: String, pedido: Boolean, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
        put("prompt", JsonPrimitive(prompt))
        put("contentType", JsonPrimitive(if (pedido) "solicitud" else "service"))
    }

/** [sugerir]'s Json settings (UploadDispatcher's case 2). */
fun configurarJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run { ignoreUnknownKeys = true }

/** Si la llamada falla, renueva la sesión y reintenta una vez. */
suspend fun ArmarConIA.sugerir(prompt: String, pedido: Boolean): SugerenciaDeLaIA {
    suspend fun llamar(): HttpResponse = invokeEdge("ai-suggest-content") { configurarSugerencia(prompt, pedido, this) }

    val respuesta = try {
        llamar()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure refreshes the session and retries once; a second failure propagates.
        SessionReconciler.ensureFresh()
        llamar()
    }
    // Unknown fields in the reply are ignored rather than failing the decode.
    return Json { configurarJson(this) }
        .decodeFromString(SugerenciaDeLaIA.serializer(), respuesta.bodyAsText())
}
