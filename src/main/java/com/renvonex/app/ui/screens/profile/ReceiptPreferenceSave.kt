/*
 * Sends the receipt-preference update on the IO dispatcher, then clears the saving flag whatever
 * the outcome; on failure it restores the switch and sets an error message.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveReceiptPreference(
    previous: Boolean,
    enabled: Boolean,
    userId: String,
    saving: MutableState<Boolean>,
    value: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // Exceptions thrown by the update become a failed result instead of propagating to the caller.
    runCatching {
        withContext(Dispatchers.IO) {
            updateReceiptPreference(enabled, userId)
        }
    }.also {
        saving.value = false
    }.onFailure {
        // Roll the switch back to what it showed before the failed save.
        value.value = previous
        error.value = "No se pudo actualizar la preferencia de recibos. Intentá de nuevo."
    }
}
