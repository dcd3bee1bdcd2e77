package com.renvonex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lee el nombre completo y el cantón guardado del perfil.
 */
internal suspend fun HomeViewModel.loadUserFirstName(requestId: Int, userId: String) {
    // The canton is recorded before the read. If it changes while the request is in flight, the
    // feed reloads at the end.
    val cantonAntes = eje()
    try {
        // If no profile row matches, first() throws, and the catch then reports the read as
        // failed.
        val snippet = supabase.postgrest["profiles"]
            .select(Columns.list("full_name", "canton")) {
                filter { eq("id", userId) }
                limit(1)
            }
            .decodeList<HomeViewModel.ProfileSnippet>()
            .first()
        // " Ana María " becomes "Ana". A blank or null full_name leaves userFirstName null.
        _uiState.value = _uiState.value.copy(
            userFirstName = snippet.fullName?.trim()?.split(" ")?.firstOrNull()
                ?.takeIf { n -> n.isNotBlank() }
        )
        // La lectura del canton: se la entregamos a la MÁQUINA (no la escribimos).
        dispatch(CantonDelInicio.Ev.LecturaLlega(requestId, ok = true, perfil = snippet.canton))
    } catch (e: Exception) {
        // Rethrow cancellation so a cancelled scope stops instead of counting as a failed read.
        if (e is kotlinx.coroutines.CancellationException) throw e
        dispatch(CantonDelInicio.Ev.LecturaLlega(requestId, ok = false, perfil = null))
        // Si el store aún no está cargado y no hay un reintento activo, agendar uno.
        if (!store.cargado && (sesionJob == null || !sesionJob!!.isActive)) {
            sesionJob = viewModelScope.launch {
                delay(3000)
                observeSession()
            }
        }
    }
    // Si el cantón cambió durante la lectura, recargar el feed.
    if (eje() != cantonAntes) reload()
}
