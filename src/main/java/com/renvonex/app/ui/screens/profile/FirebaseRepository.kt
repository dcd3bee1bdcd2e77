package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The username (handle) calls of the username sheet: whether a name is free (RPC
 * `profile_by_handle`, as the deep links resolve a handle) and claiming it on the user's
 * `profiles` row (as [saveHandleAction] does).
 */
object FirebaseRepository {

    /** Why a claim failed: the name was taken meanwhile, it is reserved, or anything else. */
    class UsernameError(val reason: Reason, cause: Throwable? = null) : Exception(cause) {
        enum class Reason { TAKEN, RESERVED, OTHER }
    }

    @Serializable
    private class Fila(val id: String)

    /** LIBRE when no profile has [handle], OCUPADO when one has; CHEQUEANDO if the lookup fails. */
    suspend fun usernameAvailability(handle: String): UsernameStatus = try {
        val rows = supabase.postgrest.rpc(
            "profile_by_handle",
            buildJsonObject { put("p_handle", JsonPrimitive(handle)) }
        ).decodeList<Fila>()
        if (rows.isEmpty()) UsernameStatus.LIBRE else UsernameStatus.OCUPADO
    } catch (e: Exception) {
        UsernameStatus.CHEQUEANDO
    }

    /** Saves [handle] as the user's name (and clears `handle_auto`); the saved handle on success. */
    suspend fun claimUsername(uid: String, handle: String): Result<String> = try {
        SessionReconciler.ensureFresh()
        supabase.postgrest["profiles"].update({
            set("handle", handle)
            set("handle_auto", false)
        }) {
            filter { eq("id", uid.lowercase()) }
        }
        Result.success(handle)
    } catch (e: Exception) {
        val raw = listOfNotNull(e.message, (e as? RestException)?.description).joinToString(" ")
        val reason = when {
            raw.contains("profiles_handle_unico") -> UsernameError.Reason.TAKEN
            raw.contains("reservado") -> UsernameError.Reason.RESERVED
            else -> UsernameError.Reason.OTHER
        }
        Result.failure(UsernameError(reason, e))
    }
}
