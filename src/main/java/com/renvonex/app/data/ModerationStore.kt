/*
 * Keeps a cached set of user IDs blocked by the current user, exposes it as a StateFlow, and
 * writes reports and blocks to the Supabase tables "reports" and "blocks". Block and unblock
 * update the set first and put it back if the server call fails, so observers see the change at
 * once. Every network method catches its exceptions and returns a Boolean or keeps the cache
 * instead of throwing. The report, block and unblock methods call SessionReconciler.ensureFresh()
 * before writing.
 */
package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Moderación de contenido: reportes sobre cualquier contenido y bloqueos entre
 * usuarios. Las operaciones no lanzan ante fallo de red; el bloqueo optimista se
 * revierte si falla el servidor.
 */
object ModerationStore {
    /**
     * Only the raw string is stored in the report's content_type column, so renaming a constant is
     * harmless but changing raw changes the stored data.
     */
    enum class ReportContentType(val raw: String) {
        SERVICE("service"),
        SOLICITUD("solicitud"),
        MESSAGE("message"),
        PROFILE("profile"),
        REVIEW("review"),
        BARRIO_PUBLICACION("barrio_publicacion"),
        BARRIO_MENSAJE("barrio_mensaje"),
    }

    @Serializable
    data class IdFila(val id: String)

    @Serializable
    data class BlockRow(val blocked_id: String? = null)

    /**
     * Replaced as a whole new Set on each change, never mutated in place, so each update is a
     * distinct value emitted to collectors.
     */
    private val _blockedUserIds = MutableStateFlow<Set<String>>(emptySet())
    val blockedUserIds: StateFlow<Set<String>> = _blockedUserIds
    private var loadedFor: String? = null

    /**
     * Reads only the cached set and makes no network call, so it is false until loadBlocked or
     * block has filled it.
     */
    fun isBlocked(userId: String): Boolean = _blockedUserIds.value.contains(userId)

    // ----- Reportes -----

    suspend fun report(
        reporterId: String,
        contentType: ReportContentType,
        contentId: String,
        reason: String,
        details: String? = null,
        reportedUserId: String? = null
    ): Boolean {
        return try {
            SessionReconciler.ensureFresh()
            val row = buildJsonObject {
                put("reporter_id", reporterId)
                put("content_type", contentType.raw)
                put("content_id", contentId)
                put("reason", reason)
                // Optional fields are left out of the row instead of being sent as JSON null.
                if (reportedUserId != null) put("reported_user_id", reportedUserId)
                if (details != null) put("details", details)
            }
            supabase.postgrest["reports"].insert(row)
            true
        } catch (_: Exception) {
            false
        }
    }

    // ----- Bloqueos -----

    suspend fun loadBlocked(userId: String) {
        try {
            val data: List<BlockRow> = supabase.postgrest["blocks"].select {
                filter { eq("blocker_id", userId) }
            }.decodeList<BlockRow>()
            // Replaces the whole set with the server's rows and drops null blocked_id values; on
            // failure the previous set stays.
            _blockedUserIds.value = data.mapNotNull { it.blocked_id }.toSet()
            loadedFor = userId
        } catch (_: Exception) {
            // mantiene lo cacheado; no bloquea la sesión
        }
    }

    suspend fun block(userId: String, blockedId: String): Boolean {
        if (userId == blockedId) return false
        // An ID already in the cache returns true without a network call, so repeated taps send
        // only one insert.
        if (_blockedUserIds.value.contains(blockedId)) return true
        _blockedUserIds.value = _blockedUserIds.value + blockedId // optimista
        return try {
            SessionReconciler.ensureFresh()
            supabase.postgrest["blocks"].insert(buildJsonObject {
                put("blocker_id", userId)
                put("blocked_id", blockedId)
            })
            true
        } catch (e: Exception) {
            // Joins the exception's message with its cause's message, so a marker in either one is
            // found.
            val msg = ("${e.message ?: ""} ${e.cause?.message ?: ""}").lowercase()
            // An insert rejected as a duplicate means the block already exists, so the optimistic
            // entry stays and the call succeeds.
            if (msg.contains("23505") || msg.contains("duplicate")) {
                true // ya bloqueado
            } else {
                _blockedUserIds.value = _blockedUserIds.value - blockedId // revierte
                false
            }
        }
    }

    /** Readback tras un borrado sin filas devueltas: ¿la fila ya no existe? `null` si la consulta falla. */
    private suspend fun yaNoEstaBloqueado(userId: String, blockedId: String): Boolean? =
        try {
            // Fetches only the id column, because the caller only needs to know whether any
            // matching row is left.
            val filas = supabase.postgrest["blocks"].select(Columns.list("id")) {
                filter {
                    eq("blocker_id", userId)
                    eq("blocked_id", blockedId)
                }
            }.decodeList<IdFila>()
            filas.isEmpty()
        } catch (_: Throwable) {
            null
        }

    suspend fun unblock(userId: String, blockedId: String): Boolean {
        // Only the cache is checked: an ID missing from it returns true without contacting the
        // server.
        if (!_blockedUserIds.value.contains(blockedId)) return true
        _blockedUserIds.value = _blockedUserIds.value - blockedId // optimista
        return try {
            SessionReconciler.ensureFresh()
            val eliminados = supabase.postgrest["blocks"].delete {
                filter {
                    eq("blocker_id", userId)
                    eq("blocked_id", blockedId)
                }
                // Asks the delete to return the removed rows so the code can tell whether anything
                // was actually deleted.
                select(Columns.list("id"))
            }.decodeList<IdFila>()
            // Zero deleted rows succeed only if the readback confirms the row is gone. A readback
            // that returns false or null throws, and the catch then restores the ID.
            if (eliminados.isNotEmpty()) {
                true
            } else if (yaNoEstaBloqueado(userId, blockedId) == true) {
                true
            } else {
                throw IllegalStateException("desbloquear sin filas")
            }
        } catch (e: Exception) {
            _blockedUserIds.value = _blockedUserIds.value + blockedId // revierte
            false
        }
    }

    /**
     * Clears both the cache and loadedFor without contacting the server.
     */
    fun reset() {
        _blockedUserIds.value = emptySet()
        loadedFor = null
    }
}
