package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.invokeEdge
import kotlinx.serialization.json.Json
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

suspend fun SolicitudAiSuggestionFetch(requestId: Int, onSuggestion: (SolicitudAiSuggestion) -> Unit, inputText: MutableState<String>, currentRequestId: MutableIntState, errorMessage: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val response: HttpResponse = invokeEdge("ai-suggest-content", build = StateSetterLambda(inputText as MutableState<Any?>, 9))
        // VerificationUi.createJsonFormat is kotlinx-serialization's Json(from, builderAction), which R8 moved into
        // the login file class VerificationUi (a Java facade Kotlin can't call), and RedLambda2 kind 29 is the builder
        // RedLambda2.kt keeps as activarBandera (JsonBuilder field c = ignoreUnknownKeys = true).
        val json = Json { ignoreUnknownKeys = true }
        val suggestion = json.decodeFromString(SolicitudAiSuggestion.serializer(), response.bodyAsText())
        // Results are only applied while this request is still the latest one.
        if (requestId == currentRequestId.intValue) {
            onSuggestion.invoke(suggestion)
        }
    } catch (e: Exception) {
        // Failures from a superseded request are dropped without showing an error.
        if (requestId == currentRequestId.intValue) {
            errorMessage.value = "No se pudo generar. Probá de nuevo o escribí a mano."
        }
    }
    // Runs after both success and failure. A superseded request leaves loading untouched, so the
    // newer request still in flight keeps the indicator on.
    if (requestId == currentRequestId.intValue) {
        setCheckedState(loading, false)
    }
}
