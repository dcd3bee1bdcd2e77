/*
 * Saves a chosen handle to the profiles table and reports the outcome through the callbacks and
 * states it is given. The work runs in a coroutine launched on the passed scope, so the function
 * returns before the update finishes.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun saveHandleAction(
    scope: CoroutineScope,
    onHandleSaved: (String) -> Unit,
    handle: String,
    onSuccess: () -> Unit,
    handleAuto: Boolean,
    userId: String,
    errorMessage: MutableState<String?>,
    saveStatus: MutableState<UsernameStatus>,
    isSaving: MutableState<Boolean>
) {
    scope.launch {
        try {
            // The session is refreshed first, and a failure there lands in the same catch as a
            // failed update.
            SessionReconciler.ensureFresh()
            val postgrest = supabase.postgrest
            postgrest.get("profiles")
                .update({
                    set("handle", handle)
                    // handle_auto is written only when handleAuto is true; otherwise that column
                    // is left unchanged.
                    if (handleAuto) {
                        set("handle_auto", false)
                    }
                }) {
                    filter {
                        eq("id", userId.lowercase())
                    }
                }
            
            // The callbacks run only after the update returns, and an exception they throw is
            // handled as a failed save.
            onHandleSaved(handle)
            onSuccess()
        } catch (e: Exception) {
            val rawMsg = listOfNotNull(
                e.message,
                (e as? RestException)?.description
            ).joinToString(" ")
            // A message naming profiles_handle_unico gets the taken-handle text. Otherwise the
            // first rule word found wins, and the quote-free run of server text around it is
            // shown, so error "ese nombre está reservado" yields ese nombre está reservado.
            val friendly = if (rawMsg.contains("profiles_handle_unico")) {
                "Alguien lo tomó justo ahora. Probá con otro."
            } else {
                // Reuse the server's own wording when it mentions one of the handle rules
                listOf("reservado", "no se puede usar", "cada 30 días")
                    .firstNotNullOfOrNull { Regex("[^\"]*$it[^\"]*").find(rawMsg)?.value?.trim() }
                    ?: "No se pudo guardar. Probá de nuevo."
            }
            errorMessage.value = friendly
            saveStatus.value = UsernameStatus.OCUPADO
        }
        // This line is reached after both success and a caught failure, so the saving flag is
        // cleared either way.
        isSaving.value = false
    }
}

/**
 * [saveHandleAction] as the launch block StatusCheckAction (kind 0) builds: its values in the same order, then the
 * restored continuation slot; it runs the save in the launched scope.
 */
class SaveHandleAction(
    private val onHandleSaved: (String) -> Unit,
    private val handle: String,
    private val onSuccess: () -> Unit,
    private val handleAuto: Boolean,
    private val userId: String,
    private val errorMessage: MutableState<String?>,
    private val saveStatus: MutableState<UsernameStatus>,
    private val isSaving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Because saveHandleAction launches and returns at once, invoke does not wait for the save to
     * finish.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        saveHandleAction(scope, onHandleSaved, handle, onSuccess, handleAuto, userId, errorMessage, saveStatus, isSaving)
}
