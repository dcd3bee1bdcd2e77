/*
 * Waits briefly, then asks the handle_disponible RPC whether a handle can be taken, and writes the
 * answer into the given Compose state as a UsernameStatus.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun handleAvailabilityCheck(handle: String, resultState: MutableState<UsernameStatus?>) {
    // If the caller cancels during these 400 ms, no request is sent.
    delay(400)
    val raw = try {
        val supabase = getSupabase()
        supabase.postgrest.rpc("handle_disponible", buildJsonObject { put("p_handle", handle) })
            .decodeAs<String>()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation ends the call without writing a status.
        throw e
    } catch (e: Throwable) {
        null
    }
    // Any other failure became null above, so errors and unknown replies both show as OCUPADO.
    resultState.value = when (raw) {
        "libre" -> UsernameStatus.LIBRE
        "reservado" -> UsernameStatus.RESERVADO
        "invalido" -> UsernameStatus.INVALIDO
        else -> UsernameStatus.OCUPADO
    }
}
