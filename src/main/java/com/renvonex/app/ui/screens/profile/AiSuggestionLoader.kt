package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.ui.screens.deals.DealProcessLambda
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Only the request whose id still equals currentId may deliver a result, set the error or clear
 * loading.
 */
// The launch block ProfileStateLambda kind 0 builds (its last value, the continuation, is null there); it runs [load].
class AiSuggestionLoader(private val requestId: Int, private val onSuccess: (AiSuggestion) -> Unit, private val input: MutableState<String>, private val currentId: MutableIntState, private val errorMessage: MutableState<String>, private val loading: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()
    @Suppress("UNCHECKED_CAST")
    suspend fun load() { try {
            val resp = invokeEdge("ai-suggest-content", build = DealProcessLambda(input as MutableState<Any?>, 25) as JsonObjectBuilder.() -> Unit)
            val suggestion = Json { ignoreUnknownKeys = true }.decodeFromString(AiSuggestion.serializer(), resp.bodyAsText())
            // Results of a request that is no longer the current one are dropped
            if (requestId == currentId.intValue) onSuccess(suggestion)
        } catch (e: Exception) { if (requestId == currentId.intValue) errorMessage.value = "No se pudo generar. Probá de nuevo." }
        // A stale request finishing late leaves loading alone, so it cannot hide a newer request's
        // progress.
        if (requestId == currentId.intValue) ProfileServiceScreens.setFlag(loading, false) }}
