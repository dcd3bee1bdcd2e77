package com.renvonex.app.viewmodel

import com.renvonex.app.data.ParaHoy
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

/**
 * Trae una página de solicitudes abiertas de otros usuarios, creadas
 * antes del cursor `exclusiveBlock`.
 */
private suspend fun HomeViewModel.loadSolicitudes(exclusiveBlock: String, columns: Columns): List<Solicitud> =
    supabase.postgrest["solicitudes"]
        .select(columns = columns) {
            filter {
                eq("status", "open")
                neq("client_id", HomeViewModel.currentUserId())
                // Strict lt keeps the cursor row itself out of the next page.
                lt("created_at", exclusiveBlock)
            }
            order("created_at", Order.DESCENDING)
            limit(20)
        }
        .decodeList<Solicitud>()

/**
 * Carga la siguiente página de solicitudes ("Para hoy") y la agrega al
 * estado; si algo falla, solo se apaga la carga en curso.
 */
suspend fun HomeViewModel.loadSolicitudesPage(exclusiveBlock: String) {
    try {
        val rows = ParaHoy.conColumna(
            { columns -> loadSolicitudes(exclusiveBlock, columns) },
            { columns -> loadSolicitudes(exclusiveBlock, columns) },
        )
        // The cursor moves to this page's oldest row, since the order is descending. An empty page
        // leaves it unchanged.
        solicitudesCursor = rows.lastOrNull()?.createdAt ?: exclusiveBlock
        // A full page of 20 means more may remain, and fewer marks the end.
        _uiState.value = _uiState.value.copy(
            solicitudes = _uiState.value.solicitudes + rows,
            hasMoreSolicitudes = rows.size == 20,
            isLoadingMoreSolicitudes = false,
        )
        loadMyProposedSolicitudes(rows.map { it.id }, true)
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(
            isLoadingMoreSolicitudes = false,
        )
    }
}
