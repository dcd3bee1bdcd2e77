/*
 * Runs a message search for the query. It raises isSearching, calls the search_my_messages
 * database function with the query as p_query, decodes the JSON reply into a list of
 * MessageSearchHit and stores it with isSearching lowered. An exception from the call or the
 * decoding stores an empty list instead, so the flag is lowered after both success and failure. It
 * resumes as a two-state machine on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.typeOf
import java.util.LinkedHashMap

class SearchMessagesLambda(
    val viewModel: ChatListViewModel,
    completion: Continuation<Any?>?,
    val query: String
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    /**
     * Builds a fresh instance carrying only the view model and query, with label back at 0.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchMessagesLambda(viewModel, completion as Continuation<Any?>?, query) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SearchMessagesLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val _uiState = viewModel.uiState
        val suspended = COROUTINE_SUSPENDED
        // Label 1 means the rpc suspended: this is its resumption, with its answer or its failure, and the
        // flag is already raised.
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (label == 0) {
            result.throwOnFailure()
            // The copy keeps every other field of the chat list state.
            _uiState.value = (_uiState.value as ChatListState).copy(isSearching = true)
        }
        try {
            val response: Any?
            if (label == 0) {
                val postgrest = supabase.postgrest
                val params = LinkedHashMap<String, JsonElement>()
                // For a query of hola the body sent is {"p_query":"hola"}.
                params.put("p_query", JsonPrimitive(query))
                // Set before the rpc so a suspended call resumes with label 1 into the else
                // branch.
                label = 1
                response = suspend { postgrest.rpc("search_my_messages", JsonObject(params)) }.startCoroutineUninterceptedOrReturn(this)
                // When the rpc finishes without suspending, response already holds its result and
                // decoding goes on in the same call.
                if (response == suspended) return suspended
            } else {
                // A failed rpc rethrows here into the catch, so a failure clears the results.
                result.throwOnFailure()
                response = result.value
            }
            val rpcResult = response as PostgrestResult
            val serializer: SupabaseSerializer = rpcResult.postgrest.serializer
            val body = rpcResult.data
            // A body that is not a JSON array of hits throws here and ends in the catch.
            val hitList = serializer.decode<List<MessageSearchHit>>(typeOf<List<MessageSearchHit>>(), body)
            _uiState.value = (_uiState.value as ChatListState).copy(searchResults = hitList, isSearching = false)
        } catch (e: Exception) {
            // An empty list rather than the old results, so a failed search never leaves stale
            // hits on screen.
            _uiState.value = (_uiState.value as ChatListState).copy(searchResults = emptyList<MessageSearchHit>(), isSearching = false)
        }
        return Unit
    }
}
