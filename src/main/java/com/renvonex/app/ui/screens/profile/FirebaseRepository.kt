package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest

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

    /** The restored [handleAvailabilityCheck] (rpc `handle_disponible`), its answer handed back. */
    suspend fun usernameAvailability(handle: String): UsernameStatus =
        androidx.compose.runtime.mutableStateOf<UsernameStatus?>(null).also { handleAvailabilityCheck(handle, it) }.value!!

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
