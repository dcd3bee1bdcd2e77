package com.renvonex.app.viewmodel

import com.renvonex.app.data.SupabaseManagerKt
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.PostgrestKt
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.typeOf
import java.util.LinkedHashMap

class SearchMessagesLambda(
    val viewModel: ChatListViewModel,
    completion: Continuation<Any?>?,
    val query: String
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return SearchMessagesLambda(viewModel, completion as Continuation<Any?>?, query) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2) as SearchMessagesLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val _uiState = viewModel.uiState
        val suspended = COROUTINE_SUSPENDED
        ResultKt.throwOnFailure(result)
        // This flag is raised before the RPC and lowered again in both outcomes below, so it never
        // stays set.
        _uiState.value = ChatListState.copyWith(_uiState.value as ChatListState, null, null, 0, false, 0, null, null, null, true, null, null, null, false, null, false, 32511)
        try {
            val postgrest = PostgrestKt.getPostgrest(SupabaseManagerKt.getSupabase())
            val params = LinkedHashMap<String, JsonElement>()
            // The query is sent unchanged. An empty or blank string is not filtered out here.
            params.put("p_query", JsonPrimitive(query))
            label = 1
            val response = Postgrest.DefaultImpls.`rpc$default`(postgrest, "search_my_messages", JsonObject(params), null, this, 4, null)
            if (response == suspended) return suspended
            val rpcResult = response as PostgrestResult
            val serializer: SupabaseSerializer = rpcResult.postgrest.serializer
            val body = rpcResult.data
            // A body that fails to decode as a list of MessageSearchHit lands in the catch, the
            // same as a network failure.
            val hitList = serializer.decode<List<MessageSearchHit>>(typeOf<List<MessageSearchHit>>(), body)
            _uiState.value = ChatListState.copyWith(_uiState.value as ChatListState, null, null, 0, false, 0, null, null, hitList, false, null, null, null, false, null, false, 32383)
        } catch (e: Exception) {
            // On any failure the hits become an empty list, so results from an earlier search are
            // not left showing. Cancellation is an Exception too and ends here the same way.
            _uiState.value = ChatListState.copyWith(_uiState.value as ChatListState, null, null, 0, false, 0, null, null, emptyList<MessageSearchHit>(), false, null, null, null, false, null, false, 32383)
        }
        return Unit
    }
}
