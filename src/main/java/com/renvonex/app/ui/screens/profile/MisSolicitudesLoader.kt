package com.renvonex.app.ui.screens.profile

import android.util.Log
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.EliminarDelPerfil
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

/**
 * isLoading ends false on every path, since both the query below and the deals block catch their
 * own failures.
 */
internal suspend fun misSolicitudesLoader(
    albanilId: String,
    solicitudes: MutableState<List<Solicitud>>,
    idsConTrato: MutableState<Set<String>?>,
    idsVigentes: MutableState<Set<String>?>,
    isLoading: MutableState<Boolean>
) {
    try {
        // 1) Solicitudes propias.
        val sols = supabase.postgrest["solicitudes"]
            .select {
                filter { eq("client_id", albanilId) }
                order("created_at", Order.DESCENDING)
            }
            .decodeList<Solicitud>()
        solicitudes.value = sols
    } catch (e: Exception) {
        Log.e("MisSolicitudes", "load error", e)
    }

    // 2) Cuáles tienen un trato vivo. Corre aunque la carga de arriba haya
    // fallado, sobre la lista que haya quedado en `solicitudes`.
    idsConTrato.value = null
    // 3) `idsVigentes` toma el resultado del bloque; si algo falla queda vacío.
    idsVigentes.value = runCatching {
        // If the deals query throws, idsConTrato keeps the null set just above while idsVigentes
        // falls back to empty.
        val ids = solicitudes.value.map { it.id }
        // No ids means no deals query: both sets end empty.
        if (ids.isEmpty()) {
            idsConTrato.value = emptySet()
            emptySet<String>()
        } else {
            val deals = supabase.postgrest["deals"]
                .select(Columns.list("solicitud_id", "superseded", "status")) {
                    filter {
                        isIn("solicitud_id", ids)
                        isIn("status", listOf("accepted", "completed"))
                    }
                }
                .decodeList<DRow>()
            // idsConTrato keeps deals that esTratoVivo accepts. idsVigentes below keeps any
            // fetched deal whose superseded is not true, so a null superseded counts as current.
            idsConTrato.value = deals.filter { EliminarDelPerfil.esTratoVivo(it.status, it.superseded) }
                .mapNotNull { it.solicitudId }.toSet()
            deals.asSequence()
                .filter { it.superseded != true }
                .mapNotNull { it.solicitudId }
                .toSet()
        }
    }.getOrDefault(emptySet())
    isLoading.value = false
}

/**
 * The launch block that runs [misSolicitudesLoader] (ProfileSaveCoroutine builds it with the id and the four states
 * in the loader's order; the continuation slot is unused).
 */
internal class MisSolicitudesLoader(
    private val albanilId: String,
    private val solicitudes: MutableState<List<Solicitud>>,
    private val idsConTrato: MutableState<Set<String>?>,
    private val idsVigentes: MutableState<Set<String>?>,
    private val isLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        misSolicitudesLoader(albanilId, solicitudes, idsConTrato, idsVigentes, isLoading)
}
