package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Qué embajadores están vigentes, por persona. Se lee una vista de Supabase
 * y se guarda en memoria por unos minutos.
 */
object EmbajadoresVigentes {

    /** Cuánto vale una lectura antes de pedir otra. */
    const val VIGENCIA_MS = 10 * 60 * 1000L

    /** Si la última lectura falló, no se insiste de inmediato. */
    const val ESPERA_TRAS_FALLA_MS = 60 * 1000L

    private val _porPersona = MutableStateFlow<Map<String, JsonArray>>(emptyMap())
    val porPersona: StateFlow<Map<String, JsonArray>> = _porPersona

    private var leidoEn = 0L
    private var fallóEn = 0L
    private val candado = Mutex()

    /** Pide la tabla de vigentes si se acabó el plazo (o si se fuerza). */
    suspend fun asegurar(forzar: Boolean = false) {
        // The lock makes concurrent callers wait, so the second one sees the updated leidoEn and
        // does not fetch the view a second time.
        candado.withLock {
            val ahora = System.currentTimeMillis()
            // A forced read skips the freshness check but still respects the wait after a failure.
            // With a failure at t, a forced call at t+30 s returns without reading.
            if (!forzar && !vencido(leidoEn, ahora)) return
            if (!puedeReintentar(fallóEn, ahora)) return

            val filas = runCatching {
                supabase.postgrest["embajadores_vigentes"]
                    .select()
                    .decodeAs<JsonArray>()
                    .filterIsInstance<JsonObject>()
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()

            if (filas == null) {
                // leidoEn and the published map are left as they were, so callers keep the last
                // good data until a retry succeeds.
                fallóEn = ahora // se reintentará en un plazo, no en un bucle
                return
            }
            _porPersona.value = agrupar(filas)
            leidoEn = ahora
            fallóEn = 0L
        }
    }

    /** Los vigentes de una persona, o null si no hay. */
    fun de(userId: String?): JsonArray? {
        // Keys are stored lowercased by agrupar, so the lookup lowercases too.
        val id = userId?.lowercase() ?: return null
        return _porPersona.value[id]
    }

    /**
     * Zero means never read. A read at 1000 ms expires at 601000 ms, exactly VIGENCIA_MS later.
     */
    fun vencido(leidoEn: Long, ahora: Long): Boolean =
        leidoEn <= 0L || ahora - leidoEn >= VIGENCIA_MS

    fun puedeReintentar(fallóEn: Long, ahora: Long): Boolean =
        fallóEn <= 0L || ahora - fallóEn >= ESPERA_TRAS_FALLA_MS

    /** Agrupa las filas de la vista por persona (user_id en minúscula). */
    fun agrupar(filas: List<JsonObject>): Map<String, JsonArray> =
        filas.mapNotNull { o ->
            val id = LeerRed.texto(o, "user_id")?.lowercase() ?: return@mapNotNull null
            // Rows with no readable user_id are dropped and never reach any person.
            id to o
        }.groupBy({ it.first }, { it.second as kotlinx.serialization.json.JsonElement })
            .mapValues { (_, elementos) -> JsonArray(elementos) }
}
