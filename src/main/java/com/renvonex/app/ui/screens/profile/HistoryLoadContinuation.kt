/*
 * Builds the signed-in user's completed-work history from Supabase in three passes: solicitudes
 * they completed as client, solicitudes they served as provider (via accepted applications or
 * solicitud-linked deals), and completed direct deals. The passes share the `acc` result list and
 * the `coveredDealIds` set, so the direct-deal pass must run last, where it drops anything the
 * first two already produced. Reviewed ids are loaded after that. Results go to the caller's
 * states only at the end, and failures decide whether an existing list is kept.
 */
package com.renvonex.app.ui.screens.profile

import android.util.Log
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Carga el historial del usuario: trabajos como cliente (solicitudes), trabajos
 * como proveedor que nacieron de una solicitud y tratos directos. Usa
 * [DEAL_COLUMNS] y [SOL_COLUMNS] como columnas de las consultas.
 */
suspend fun CoroutineScope.loadHistory(
    pid: String,
    isLoading: MutableState<Boolean>,
    myReviewDeals: MutableState<Set<String>>,
    historyItems: MutableState<List<CompletedJob>>,
    historyLoadFailed: MutableState<Boolean>
) {
    // A blank id returns before `historyItems` or `historyLoadFailed` are touched; only the
    // loading flag is cleared.
    if (pid.isBlank()) { isLoading.value = false; return }
    val acc = mutableListOf<CompletedJob>()

    // Ids que ya se ven como renglón de solicitud (trato originado desde una
    // solicitud): se excluyen de la sección "trato directo" para no duplicarlos.
    val coveredDealIds = mutableSetOf<String>()
    // Deal queries compare against this lowercased id, while solicitudes, applications and reviews
    // are matched against `pid` unchanged.
    val pidLower = pid.lowercase(Locale.ROOT)
    // Set only by the catch below; queries wrapped in `runCatching` fall back to empty results and
    // never set it.
    var failed = false

    // Only the client-solicitudes query, the direct-deals query and `fetchProfileNames` run
    // unguarded here; a throw from any of them skips the rest of the block and leaves `acc` partly
    // filled.
    try {
        // --- Como cliente: solicitudes completadas ---
        val solicitudesAsClient = supabase.from("solicitudes")
            .select(columns = SOL_COLUMNS) {
                filter {
                    eq("client_id", pid)
                    eq("status", "completed")
                }
                order("created_at", order = Order.DESCENDING)
            }.decodeList<SolRow>()

        // Skipping when empty avoids sending `isIn` queries with an empty id list.
        if (solicitudesAsClient.isNotEmpty()) {
            // Resolver la contraparte (el proveedor aceptado) en una sola pasada.
            val solIds = solicitudesAsClient.map { it.id }
            // If this fails, rows keep a null counterpart and show the placeholder name
            // "Proveedor".
            val acceptedApps = runCatching {
                supabase.from("applications")
                    .select(columns = Columns.list("id", "solicitud_id", "provider_id")) {
                        filter {
                            isIn("solicitud_id", solIds)
                            eq("status", "accepted")
                        }
                    }.decodeList<AppRow>()
            }.getOrDefault(emptyList())

            // Tratos nacidos de estas solicitudes (deals.solicitud_id). Más
            // antiguos primero: el más reciente de cada solicitud prevalece.
            val dealsForSolIds = runCatching {
                supabase.from("deals")
                    .select(columns = DEAL_COLUMNS) {
                        filter {
                            isIn("solicitud_id", solIds)
                            // A deal counts if the user appears in any one of these four columns.
                            or {
                                eq("client_id", pidLower)
                                eq("provider_id", pidLower)
                                eq("created_by", pidLower)
                                eq("other_user_id", pidLower)
                            }
                        }
                        // Ascending order feeds the maps below so later deals overwrite earlier
                        // ones: deals D1 at t1 and D2 at t2 > t1 for solicitud S leave
                        // `dealIdBySolId[S] = D2`.
                        order("created_at", order = Order.ASCENDING)
                    }.decodeList<HistDealRow>()
                    .sortedBy { it.createdAt }
            }.getOrDefault(emptyList())

            // Applications are applied first, so a deal's counterpart for the same solicitud
            // replaces the accepted provider.
            val counterpartBySolId = mutableMapOf<String, String>()
            for (app in acceptedApps) {
                if (app.providerId != pid) counterpartBySolId[app.solicitudId] = app.providerId
            }
            val dealIdBySolId = mutableMapOf<String, String>()
            for (deal in dealsForSolIds) {
                val solId = deal.solicitudId ?: continue
                val other = dealCounterpartId(deal, pid)
                // Deals whose counterpart resolves to the user themself are neither used as
                // counterpart nor marked covered.
                if (other != pid) {
                    counterpartBySolId[solId] = other
                    dealIdBySolId[solId] = deal.id
                }
            }
            // Only the latest deal per solicitud is added here, since the map keeps one id per
            // key.
            coveredDealIds += dealIdBySolId.values

            val namesMap = fetchProfileNames(counterpartBySolId.values.toSet())

            // Every completed solicitud yields a row, even with no counterpart found; then
            // `otherPersonId` is null.
            solicitudesAsClient.forEach { sol ->
                val other = counterpartBySolId[sol.id]
                acc.add(
                    CompletedJob(
                        rowId = sol.id, workId = sol.id, source = RequestKind.SOLICITUD,
                        title = sol.title, category = sol.category,
                        role = "cliente", otherPersonName = namesMap[other] ?: "Proveedor",
                        otherRealName = DisplayName.real(namesMap[other]), otherPersonId = other,
                        completedAt = sol.completedAt ?: sol.createdAt,
                        ratingAvailable = isDealAcceptedAndConfirmed(sol.status, sol.paymentConfirmed)
                    )
                )
            }
        }

        // --- Como proveedor: trabajos originados por solicitud (applications) ---
        val provApps = runCatching {
            supabase.from("applications")
                .select(columns = Columns.list("id", "solicitud_id", "provider_id")) {
                    filter {
                        eq("provider_id", pid)
                        eq("status", "accepted")
                    }
                    order("created_at", order = Order.DESCENDING)
                    // Takes the 30 most recent accepted applications regardless of the solicitud's
                    // status; completion is checked in the later solicitudes query.
                    limit(30)
                }.decodeList<AppRow>()
        }.getOrDefault(emptyList())

        // Tratos del proveedor ligados a una solicitud; se excluyen de los tratos directos.
        val provDeals = runCatching {
            supabase.from("deals")
                .select(columns = DEAL_COLUMNS) {
                    filter {
                        eq("provider_id", pidLower)
                        // Keeps only deals with a non-null `solicitud_id`; superseded deals are
                        // dropped right after decoding.
                        filterNot("solicitud_id", FilterOperator.IS, "null")
                    }
                    order("created_at", order = Order.DESCENDING)
                    limit(50)
                }.decodeList<HistDealRow>()
                .filter { it.superseded != true }
        }.getOrDefault(emptyList())

        // solicitud -> id del renglón (application o deal)
        val rowIdBySolId = mutableMapOf<String, String>()
        for (row in provApps) {
            rowIdBySolId[row.solicitudId] = row.id
        }
        // Runs after the applications loop, so a deal id replaces the application id as the row id
        // for the same solicitud. Every such deal id is marked covered, even if its solicitud
        // turns out not completed.
        for (row in provDeals) {
            val sk = row.solicitudId ?: continue
            rowIdBySolId[sk] = row.id
            coveredDealIds += row.id
        }

        // With no ids there is nothing to look up, and the provider section is skipped.
        if (rowIdBySolId.isNotEmpty()) {
            val provSolicitudes = runCatching {
                supabase.from("solicitudes")
                    .select(columns = SOL_COLUMNS) {
                        filter {
                            isIn("id", rowIdBySolId.keys.toList())
                            eq("status", "completed")
                        }
                    }.decodeList<SolRow>()
            }.getOrDefault(emptyList())
            val clientNames = fetchProfileNames(provSolicitudes.map { it.clientId }.toSet())

            for (sol in provSolicitudes) {
                // Guards the map lookup for ids returned by the query.
                val rowId = rowIdBySolId[sol.id] ?: continue
                // A solicitud the user created was already listed in the client section; skipping
                // it avoids a row showing the user as their own client.
                if (sol.clientId == pid) continue
                acc.add(
                    CompletedJob(
                        rowId = rowId, workId = sol.id, source = RequestKind.SOLICITUD,
                        title = sol.title, category = sol.category,
                        role = "proveedor", otherPersonName = clientNames[sol.clientId] ?: "Cliente",
                        otherRealName = DisplayName.real(clientNames[sol.clientId]),
                        otherPersonId = sol.clientId,
                        completedAt = sol.completedAt ?: sol.createdAt,
                        ratingAvailable = isDealAcceptedAndConfirmed(sol.status, sol.paymentConfirmed)
                    )
                )
            }
        }

        // --- Tratos directos completados ---
        val accepted = supabase.from("deals")
            .select(columns = DEAL_COLUMNS) {
                // Completed deals where the user is creator or other party, newest 50 only.
                filter {
                    eq("status", "completed")
                    or {
                        eq("created_by", pidLower)
                        eq("other_user_id", pidLower)
                    }
                }
                order("created_at", order = Order.DESCENDING)
                limit(50)
            }.decodeList<HistDealRow>()

        if (accepted.isNotEmpty()) {
            // Combines solicitud ids, application/deal row ids already in `acc`, and deals tied to
            // solicituds, so none of them reappear as direct deals.
            val shownIds = acc.map { it.rowId }.toSet() + coveredDealIds
            val filtered = accepted.filterNot { it.id in shownIds }
            val dealNames = fetchProfileNames(filtered.map { dealCounterpartId(it, pid) }.toSet())
            filtered.forEach { deal ->
                val other = dealCounterpartId(deal, pid)
                // Self-deals are skipped, although their name was already requested above.
                if (other == pid) return@forEach
                // When `clientId` is null, `createdBy` decides: `clientId = null, createdBy = pid`
                // gives role "cliente".
                val isClient = (deal.clientId ?: deal.createdBy) == pid
                acc.add(
                    CompletedJob(
                        rowId = deal.id, workId = deal.id, source = RequestKind.DEAL,
                        title = deal.description ?: "Trabajo", category = "Acuerdo directo",
                        role = if (isClient) "cliente" else "proveedor",
                        otherPersonName = DisplayName.of(dealNames[other]),
                        otherRealName = DisplayName.real(dealNames[other]),
                        otherPersonId = other,
                        completedAt = deal.completedAt ?: deal.createdAt,
                        ratingAvailable = isDealAcceptedAndConfirmed(deal.status ?: "completed", deal.paymentConfirmed)
                    )
                )
            }
        }

        // Ids de tratos y solicitudes ya reseñados por el usuario.
        val reviewedDealIds = runCatching {
            // Deal and solicitud ids go into one set, so callers check a row's id against it
            // whichever kind the row is.
            supabase.from("reviews")
                .select(Columns.list("deal_id", "solicitud_id")) { filter { eq("reviewer_id", pid) } }
                .decodeList<MyReviewRow>()
                .flatMap { r -> listOfNotNull(r.dealId, r.solicitudId) }
                .toSet()
        }.getOrDefault(emptySet())
        // Reached only when nothing in the block threw; on failure the previous set stays.
        myReviewDeals.value = reviewedDealIds
    } catch (e: Exception) {
        // The error is logged and swallowed; the caller sees it only through the flags below.
        Log.e("Historial", "load error", e)
        failed = true
    }

    // Si la carga falló, no se reemplaza un historial ya visible.
    if (!(failed && historyItems.value.isNotEmpty())) {
        // Más reciente primero.
        historyItems.value = acc.sortedByDescending { it.completedAt }
    }
    // Raised only when the load failed and nothing is displayed, so a kept older list does not
    // report failure.
    historyLoadFailed.value = failed && historyItems.value.isEmpty()
    // Cleared on both success and caught failure.
    isLoading.value = false
}
