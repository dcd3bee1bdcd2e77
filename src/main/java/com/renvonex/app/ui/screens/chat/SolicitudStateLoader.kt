package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/** Carga la solicitud, su estado y si tiene un trato aceptado o completado vigente. */
suspend fun loadSolicitudState(
    solicitudId: String?,
    solicitudState: MutableState<Solicitud?>,
    statusState: MutableState<String?>,
    supersededState: MutableState<Boolean>
) {
    // A null id returns at once and leaves all three states untouched.
    if (solicitudId == null) return
    try {
        val sol = supabase.postgrest.get("solicitudes")
            .select { filter { eq("id", solicitudId) } }
            .decodeList<Solicitud>().firstOrNull()
        // If this lookup fails, the solicitud and status keep their previous values, and the deals
        // check still runs.
        solicitudState.value = sol
        statusState.value = solicitudState.value?.status
    } catch (_: Throwable) {}
    // Verdadero si hay un trato aceptado o completado que no fue superado
    try {
        val deals = supabase.postgrest.get("deals")
            .select(Columns.list("id", "superseded")) {
                filter { eq("solicitud_id", solicitudId); isIn("status", listOf("accepted", "completed")) }
            }.decodeList<DRow>()
        // False when no rows match or the query fails. A null superseded counts as still valid.
        supersededState.value = deals.isNotEmpty() && deals.any { it.superseded != true }
    } catch (_: Throwable) { supersededState.value = false }
}
