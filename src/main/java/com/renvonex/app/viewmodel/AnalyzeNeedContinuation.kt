/*
 * Sends a need description and an earlier extraction to the ai-extract-need edge function and
 * stores the decoded result in HomeViewModel's state, behind a remote kill switch and a busy flag.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.invokeEdge
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private suspend fun HomeViewModel.analyzeNeed(
    description: String,
    surface: AIExtractedNeed,
    refine: Boolean
) {
    RemoteConfig.ensureLoaded()
    if (!RemoteConfig.state.value.vivo(RemoteConfig.KillSwitch.BUSQUEDA_IA)) return
    _uiState.value = _uiState.value.copy(aiReconsultando = true)
    try {
        val resp = invokeEdge("ai-extract-need") {
            put("description", description)
            put("surface", Json.encodeToJsonElement(AIExtractedNeed.serializer(), surface))
            put("refine", refine)
        }
        val json = Json { ignoreUnknownKeys = true }
        val result = json.decodeFromString(AIExtractResponse.serializer(), resp.bodyAsText())
        val currentText = _uiState.value.searchText.trim()
        // A reply is dropped if the search text changed during the call. For example, a
        // description of "mudanza" still matches a search text of " mudanza " after trim.
        if (currentText == description) {
            _uiState.value = _uiState.value.copy(aiResult = result, aiFailed = false)
        }
    } catch (_: Exception) {
        // Errores ignorados; el indicador se limpia abajo.
    }
    // This line runs after both success and caught errors, so aiReconsultando never stays true
    // once a call has started.
    _uiState.value = _uiState.value.copy(aiReconsultando = false)
}
