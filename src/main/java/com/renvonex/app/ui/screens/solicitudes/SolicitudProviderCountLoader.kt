/*
 * Works out the provider of the loaded solicitud and, when the current user is its client, how
 * many distinct other parties have applied or hold deals on it, writing the results into Compose
 * states. The provider comes from the five newest accepted or completed deals, otherwise from an
 * accepted application. Failed queries give empty results rather than errors.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.model.Solicitud
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.compose.runtime.MutableState

class SolicitudProviderCountLoader(private val currentUserId: String, private val solicitudState: MutableState<Solicitud?>, private val providerIdState: MutableState<String?>, private val acceptedState: MutableState<Boolean>, private val providerCountState: MutableState<Int?>) {
    suspend fun load() {
        // With no solicitud or a blank user id, the method returns and no state changes.
        val s = solicitudState.value ?: return
        if (currentUserId.isBlank()) return
        val dealsRows = try {
            getSupabase().from("deals").select(columns = io.github.jan.supabase.postgrest.query.Columns.list("created_by", "other_user_id", "provider_id", "superseded")) { filter { eq("solicitud_id", s.id) }; filter { isIn("status", listOf("accepted", "completed")) }; order("created_at", io.github.jan.supabase.postgrest.query.Order.DESCENDING); limit(5) }.decodeList<DRow>()
        } catch (_: Throwable) {
            // A failed deals query counts as no deals, so the lookup moves on to applications.
            emptyList<DRow>()
        }
        // A null superseded flag counts as live. provider_id wins; otherwise the creator or the
        // other user who is not the client. Example: provider_id null, created_by is the client,
        // other_user_id is X, so the result is X.
        val providerIdFromDeal = dealsRows.asSequence().filter { it.superseded != true }.mapNotNull { it.providerId ?: listOf(it.createdBy, it.otherUserId).firstOrNull { id -> id != null && id != s.clientId } }.firstOrNull()
        // Only falls back to the accepted application when no deal names a provider
        val effectiveProviderId = providerIdFromDeal ?: try {
            getSupabase().from("applications").select(columns = io.github.jan.supabase.postgrest.query.Columns.list("provider_id")) { filter { eq("solicitud_id", s.id) }; filter { eq("status", "accepted") }; limit(1) }.decodeList<ARow>().firstOrNull()?.providerId
        } catch (_: Throwable) {
            null
        }
        providerIdState.value = effectiveProviderId
        // This becomes true even when effectiveProviderId is null.
        acceptedState.value = true
        // Only the client gets a count; for anyone else providerCountState keeps its earlier
        // value.
        if (s.clientId != currentUserId) return
        // If either query fails, the count is null rather than a partial number.
        providerCountState.value = runCatching {
            val allApps = getSupabase().from("applications").select(columns = io.github.jan.supabase.postgrest.query.Columns.list("provider_id")) { filter { eq("solicitud_id", s.id) } }.decodeList<AppRow>().map { it.providerId }
            val uidLower = currentUserId.lowercase()
            // The party columns are matched against the lowercased id.
            val allDeals = getSupabase().from("deals").select(columns = io.github.jan.supabase.postgrest.query.Columns.list("created_by", "other_user_id", "provider_id", "superseded")) { filter { eq("solicitud_id", s.id); or { eq("client_id", uidLower); eq("provider_id", uidLower); eq("created_by", uidLower); eq("other_user_id", uidLower) } } }.decodeList<DRow>()
            // Each deal contributes its first party that isn't the current user
            val fromDealsTables = allDeals.mapNotNull { row -> row.providerId?.takeIf { it != currentUserId } ?: row.createdBy?.takeIf { it != currentUserId } ?: row.otherUserId?.takeIf { it != currentUserId } }
            // Example: applications from A and B plus a deal naming B give a count of 2 after
            // distinct.
            val fromApps = allApps.filter { it != currentUserId }
            (fromApps + fromDealsTables).distinct().size
        }.getOrNull()
    }
}
