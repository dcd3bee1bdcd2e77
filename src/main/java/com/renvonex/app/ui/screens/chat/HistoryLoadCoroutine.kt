/*
 * Loads a chat's history into Compose state, at most once per 30 seconds, and merges its live-user
 * list into a shared list without duplicates.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.HistorialDelChat

suspend fun HistoryLoadCoroutine(
    chatToken: String,
    enabled: Boolean,
    userId: String,
    lastFetchMs: androidx.compose.runtime.MutableState<Long>,
    historialState: androidx.compose.runtime.MutableState<HistorialDelChat.Historial?>,
    vivos: androidx.compose.runtime.snapshots.SnapshotStateList<String>
) {
    if (chatToken.isBlank() || !enabled) return
    val ahora = System.currentTimeMillis()
    // Reload at most once every 30 seconds
    if (lastFetchMs.value != 0L && ahora - lastFetchMs.value < 30_000L) return
    HistorialDelChat.cargar(chatToken, userId)?.let {
        // The timestamp is set only on success, so a null result lets the next call retry at once.
        lastFetchMs.value = ahora
        historialState.value = it
        it.vivos.forEach { u -> if (u !in vivos) vivos.add(u) }
    }
}
