package com.renvonex.app.ui.components

import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Collections

/**
 * Los encargos pendientes del usuario (los pasos que le faltan: publicar, foto, verificar, ...),
 * written from its callers: MainActivity.onStart and the home data reload it ([loadEncargos], at
 * most once a minute by [lastLoadedAt]), the home list shows the first of [_scope], and
 * EncargoActionSuspend reports "visto" (once per encargo, by [pendingIds]), "tocado" and
 * "descartado" (after taking it out of [_scope]) through [marcarEncargo].
 *
 * The tree names no backend call for them: `mis_encargos` (rows in [Encargo]'s shape) and
 * `marcar_encargo` (p_encargo_id, p_accion) are the names chosen here, after the app's other
 * `mis_*` functions and its `p_` parameters.
 */
internal object EncargosRepository {
    /** When the encargos were last loaded (epoch millis); 0 before the first load. */
    @Volatile
    var lastLoadedAt: Long = 0L

    /** The encargos as last loaded, minus the ones dismissed since. */
    val _scope: MutableStateFlow<List<Encargo>> = MutableStateFlow(emptyList())

    /** Ids of the encargos already reported as seen in this process. */
    val pendingIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /**
     * Loads the encargos into [_scope] and stamps [lastLoadedAt]. A failed load keeps the list
     * and the stamp as they were, so the next start tries again.
     */
    suspend fun loadEncargos() {
        try {
            val encargos = getSupabase().postgrest.rpc("mis_encargos").decodeList<Encargo>()
            _scope.value = encargos
            lastLoadedAt = System.currentTimeMillis()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Sin encargos nuevos: se queda la lista anterior.
        }
    }

    /** Reports [accion] ("visto", "tocado", "descartado") for [encargo]; a failed report is dropped. */
    suspend fun marcarEncargo(encargo: Encargo, accion: String) {
        try {
            getSupabase().postgrest.rpc(
                "marcar_encargo",
                buildJsonObject {
                    put("p_encargo_id", encargo.encargoId)
                    put("p_accion", accion)
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // El aviso se pierde; no cambia nada en la app.
        }
    }
}
