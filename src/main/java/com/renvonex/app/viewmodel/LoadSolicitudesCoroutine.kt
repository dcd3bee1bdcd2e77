package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineScope

/**
 * The next page of "Para hoy" (HomeActionHandler kind 1, with [cursor] read before it): open solicitudes of others
 * older than the cursor, appended to the list; 30 rows mean more may follow. Written from that call, in
 * [HomeViewModel.fetchSolicitudes]'s query.
 */
class LoadSolicitudesCoroutine(
    private val viewModel: HomeViewModel,
    private val cursor: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val state = viewModel._uiState
        try {
            val pagina = supabase.postgrest["solicitudes"].select(Columns.ALL) {
                filter {
                    eq("status", "open")
                    neq("client_id", HomeViewModel.currentUserId())
                    lt("created_at", cursor)
                }
                order("created_at", Order.DESCENDING)
                limit(30)
            }.decodeList<Solicitud>()
            viewModel.solicitudesCursor = pagina.lastOrNull()?.createdAt ?: cursor
            state.value = state.value.copy(
                solicitudes = state.value.solicitudes + pagina,
                hasMoreSolicitudes = pagina.size == 30,
                isLoadingMoreSolicitudes = false,
            )
            viewModel.loadMyProposedSolicitudes(pagina.map { it.id }, true)
        } catch (e: Exception) {
            state.value = state.value.copy(isLoadingMoreSolicitudes = false)
        }
    }

    companion object {
        /** "Para hoy" of others than [userId] in [columnas] (FetchUserDealsAction, BarrioLoadingTask, ConfigDelegateContinuation). */
        @JvmStatic
        @JvmName("fetchSolicitudes")
        suspend fun fetchSolicitudes(viewModel: HomeViewModel, userId: String, columnas: Columns): List<Solicitud> =
            viewModel.fetchSolicitudes(columnas.value, userId)
    }
}
