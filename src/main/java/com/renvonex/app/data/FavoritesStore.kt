/*
 * Keeps the current user's favorite service ids in memory, loaded from the "favorites" table, and
 * toggles them optimistically so the UI updates before the server answers. load replaces the whole
 * set for one user, and reset empties it. toggle flips one id at once, then deletes or inserts the
 * matching row and asks for its id back as confirmation. When no rows come back or the call
 * throws, revertir undoes the flip and posts a message on fallos, unless a follow-up check or a
 * duplicate-key error shows the wanted state already holds.
 */
package com.renvonex.app.data

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object FavoritesStore {

    @Serializable
    data class FavoriteRow(val service_id: String? = null)

    @Serializable
    data class IdFila(val id: String)

    private val _serviceIds = MutableStateFlow<Set<String>>(emptySet())
    val serviceIds: StateFlow<Set<String>> = _serviceIds

    private var loadedFor: String? = null

    // Mensajes de error para mostrarle al usuario
    private val _fallos = MutableSharedFlow<String>(extraBufferCapacity = 2)
    /**
     * Messages are sent with tryEmit. A message is dropped rather than waited on when no one is
     * collecting, or when two are already buffered for a slow collector.
     */
    val fallos: SharedFlow<String> = _fallos

    fun isFavorite(serviceId: String): Boolean = serviceId in _serviceIds.value

    suspend fun load(userId: String) {
        try {
            val rows = supabase.postgrest.from("favorites")
                .select(Columns.ALL) { filter { eq("user_id", userId) } }
                .decodeList<FavoriteRow>()
            // The set is replaced, not merged. Duplicate rows collapse and null service_id values
            // are dropped. On failure, the catch keeps the previous set.
            _serviceIds.value = rows.mapNotNull { it.service_id }.toSet()
            loadedFor = userId
        } catch (_: Exception) {
            // si falla, se conserva el estado actual sin caerse
        }
    }

    fun reset() {
        _serviceIds.value = emptySet()
        loadedFor = null
    }

    suspend fun toggle(userId: String, serviceId: String): Boolean {
        val wasFav = serviceId in _serviceIds.value
        // Optimista: actualizar la UI al tocar. Si el guardado en el servidor falla,
        // se revierte (revertir) y se avisa.
        _serviceIds.value = if (wasFav) _serviceIds.value - serviceId else _serviceIds.value + serviceId

        // The set is already flipped here. Every path below either keeps it and returns the new
        // state, or calls revertir, which restores it and returns the old one.
        return try {
            SessionReconciler.ensureFresh()
            val filas = if (wasFav) {
                supabase.postgrest.from("favorites")
                    .delete {
                        filter {
                            eq("user_id", userId)
                            eq("service_id", serviceId)
                        }
                        // Requesting the id makes the delete return the removed rows. An empty
                        // list means nothing matched.
                        select(Columns.list("id"))
                    }
                    .decodeList<IdFila>()
            } else {
                supabase.postgrest.from("favorites")
                    .insert(
                        buildJsonObject {
                            put("user_id", userId)
                            put("service_id", serviceId)
                        },
                    ) { select(Columns.list("id")) }
                    .decodeList<IdFila>()
            }
            // Sin filas devueltas no hay confirmación del servidor.
            if (filas.isEmpty()) {
                // An empty delete may mean the row was already gone. If yaNoEstaba confirms that,
                // the removal is kept and false is returned. An empty insert always reverts.
                return if (wasFav && yaNoEstaba(userId, serviceId)) false else revertir(serviceId, wasFav)
            }
            !wasFav
        } catch (e: Exception) {
            val msg = "${e.message.orEmpty()} ${e.cause?.message.orEmpty()}".lowercase()
            // On insert, an error whose message or cause mentions 23505 or "duplicate" is treated
            // as the favorite already being stored, so the added id stays and true is returned.
            val esDuplicado23505 = !wasFav &&
                (msg.contains("23505") || msg.contains("duplicate"))
            if (esDuplicado23505) true else revertir(serviceId, wasFav)
        }
    }

    /**
     * Tras un delete que no devolvió filas, verifica por SELECT (solo para el usuario
     * con sesión activa) que el favorito ya no está guardado.
     */
    private suspend fun yaNoEstaba(userId: String, serviceId: String): Boolean {
        // The check runs only when the session user equals userId, ignoring case. Otherwise it
        // returns false and the caller reverts.
        val realUid = supabase.auth.currentUserOrNull()?.id ?: return false
        if (!realUid.equals(userId, ignoreCase = true)) return false
        return try {
            val rows = supabase.postgrest.from("favorites")
                .select(Columns.list("service_id")) {
                    filter { eq("user_id", userId) }
                    limit(500)
                }
                .decodeList<FavoriteRow>()
            // No rows gives false, so a user left with no favorites still gets a revert. Only 500
            // rows are scanned, so a match beyond them counts as absent.
            rows.isNotEmpty() && rows.none { it.service_id.equals(serviceId, ignoreCase = true) }
        } catch (e: Throwable) { false }
    }

    /** Revierte el toggle optimista y avisa al usuario de que no se guardó. */
    private fun revertir(serviceId: String, wasFav: Boolean): Boolean {
        // This applies the opposite of toggle's flip: an added id is removed again, and a removed
        // one is restored.
        _serviceIds.value =
            if (wasFav) _serviceIds.value + serviceId else _serviceIds.value - serviceId
        _fallos.tryEmit(
            if (wasFav) "No se pudo quitar de favoritos. Probá de nuevo."
            else "No se pudo guardar en favoritos. Probá de nuevo.",
        )
        return wasFav // el estado efectivo tras revertir
    }
}
