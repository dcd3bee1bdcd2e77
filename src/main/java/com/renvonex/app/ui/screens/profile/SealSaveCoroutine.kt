/*
 * Asks DespuesDeDidit.mostrarSello about this user and estado. On true it stores the seal and sets
 * flowOk; otherwise it sets flowError.
 */
package com.renvonex.app.ui.screens.profile

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DespuesDeDidit

internal suspend fun sealSaveCoroutine(
    userId: String,
    estado: DespuesDeDidit.Estado,
    preferences: SharedPreferences,
    sealState: MutableState<*>,
    flowOk: MutableState<Boolean>,
    flowError: MutableState<Boolean>,
    saving: MutableState<Boolean>,
) {
    val sellado = DespuesDeDidit.mostrarSello(userId, estado)
    if (sellado) {
        storeSeal(preferences, userId, sealState)
        flowOk.value = true
    } else {
        flowError.value = true
    }
    // saving is cleared after either outcome.
    saving.value = false
}
