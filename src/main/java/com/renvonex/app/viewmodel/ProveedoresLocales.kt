package com.renvonex.app.viewmodel

import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The feed's rows of the current eje (HomeViewModel.reload): the active services of [cantones],
 * stored in [HomeState.delCanton] with the request key they were asked for, which
 * CantonDelInicio.feed checks against the current one.
 */
internal object ProveedoresLocales {
    suspend fun aplicar(state: MutableStateFlow<HomeState>, cantones: List<String>) {
        val antes = state.value
        // The key the feed reads the rows under, taken as HomeViewModel.eje() takes it.
        val q = CantonDelInicio.q(antes.cdi.canton, antes.filters.canton, antes.cdi.provincia) ?: return
        val filas = try {
            supabase.postgrest["services"].select(Columns.ALL) {
                filter {
                    eq("is_active", true)
                    isIn("canton", cantones)
                }
                order("created_at", Order.DESCENDING)
                limit(80)
            }.decodeList<Service>()
        } catch (e: Exception) {
            // A failed read leaves the rows as they were; cancellation still stops the scope.
            if (e is CancellationException) throw e
            return
        }
        state.value = state.value.copy(delCanton = CantonDelInicio.DelCanton(q, filas))
    }
}
