/*
 * Loads the proposals shown for one solicitud into caller-owned Compose state: its title, one
 * merged proposal per provider drawn from applications and deals, the providers' profiles, an
 * error text and a loading flag. The class runs as a suspend block taking a CoroutineScope, and
 * invoke just calls load. load reads the title, then the applications and deals, folds them into a
 * map keyed by provider, publishes that list newest first, and then fetches profiles for the
 * providers in it. A failed query sets the Spanish error text, and loadingState is set to false at
 * each of the three return points.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import androidx.compose.runtime.MutableState

/**
 * The seven MutableState holders belong to the caller and are only written here, so the UI sees
 * every update made by load.
 */
internal class SolicitudApplicationsLoader(
    private val currentUserId: String,
    private val solicitudId: String,
    private val titleState: MutableState<String>,
    private val dealsState: MutableState<List<Proposal>>,
    private val errorState: MutableState<String?>,
    private val profilesState: MutableState<Map<String, ApplicantProfile>>,
    private val loadingState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block chat's ChatSolicitudCoroutine builds (these seven values, then a null continuation), as ProposeDealGuard. */
    constructor(
        currentUserId: String, solicitudId: String, titleState: MutableState<String>, dealsState: MutableState<List<Proposal>>,
        errorState: MutableState<String?>, profilesState: MutableState<Map<String, ApplicantProfile>>, loadingState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(currentUserId, solicitudId, titleState, dealsState, errorState, profilesState, loadingState)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        try {
            // Only TitleRow is decoded; when no row matches, the title becomes an empty string.
            val s = supabase.postgrest["solicitudes"].select(Columns.ALL) {
                filter { eq("id", solicitudId) }
            }.decodeList<TitleRow>().firstOrNull()?.title.orEmpty()
            titleState.value = s
        } catch (e: Exception) {
            errorState.value = "No se pudieron cargar las propuestas."
            loadingState.value = false
            return
        }

        try {
            val applications = supabase.postgrest["applications"].select(Columns.ALL) {
                filter { eq("solicitud_id", solicitudId) }
                // Because rows arrive newest first, the first application seen for a provider is
                // the one kept by the loop below.
                order("created_at", Order.DESCENDING)
            }.decodeList<ApplicationRow>()
            // The lowercase id is used only in the deal participant filter.
            val uid = currentUserId.lowercase()

            val deals = supabase.postgrest["deals"].select(
                columns = Columns.list(
                    "id", "description", "price", "status", "superseded",
                    "created_by", "other_user_id", "client_id", "provider_id", "created_at", "expires_at"
                )
            ) {
                // A deal matches only when it belongs to this solicitud and the user appears in at
                // least one of the four participant columns.
                filter {
                    eq("solicitud_id", solicitudId)
                    or {
                        eq("client_id", uid)
                        eq("provider_id", uid)
                        eq("created_by", uid)
                        eq("other_user_id", uid)
                    }
                }
                order("created_at", Order.DESCENDING)
            }.decodeList<ProposalDealRow>()

            // Keyed by providerId, so there is at most one proposal per provider and a later write
            // replaces an earlier one.
            val mapMerged = mutableMapOf<String, Proposal>()
            fun put(p: Proposal) {
                mapMerged[p.providerId] = p
            }

            val bestDealScore = mutableMapOf<String, Int>()
            // A superseded deal ranks 0 whatever its status; otherwise accepted 4, completed 3,
            // pending 2 and any other status 1.
            fun scoreDeal(status: String, superseded: Boolean): Int {
                if (superseded) return 0
                return when (status) {
                    "accepted" -> 4
                    "completed" -> 3
                    "pending" -> 2
                    else -> 1
                }
            }

            for (app in applications) {
                // The user's own applications are never listed.
                if (app.providerId == currentUserId) continue
                val statusNorm = app.status.lowercase()
                val providerCreated = app.createdAt ?: ""
                val preferApplication = mapMerged[app.providerId]
                // Timestamps are compared as strings, and a missing one becomes "", which sorts as
                // oldest.
                if (preferApplication != null &&
                    preferApplication.createdAt >= providerCreated
                ) continue
                put(
                    Proposal(
                        id = "app-${app.id}",
                        sourceId = app.id,
                        isDeal = false,
                        providerId = app.providerId,
                        message = app.message,
                        priceEstimate = app.priceEstimate,
                        createdAt = providerCreated,
                        status = when (statusNorm) {
                            "accepted" -> "accepted"
                            "rejected",
                            "canceled",
                            "cancelled" -> "rejected"
                            else -> "pending"
                        },
                        statusLabel = when (statusNorm) {
                            "accepted" -> "Postulación aceptada"
                            "rejected",
                            "canceled",
                            "cancelled" -> "Postulación rechazada"
                            else -> "Pendiente"
                        }
                    )
                )
            }

            for (dealRow in deals) {
                // Picks the counterpart. For example, if providerId is the current user and
                // createdBy is X, the result is X. If both point to the user, otherUserId is used,
                // falling back to createdBy.
                val providerForPropuesta = when {
                    dealRow.providerId != null && dealRow.providerId != currentUserId ->
                        dealRow.providerId
                    dealRow.createdBy != currentUserId -> dealRow.createdBy
                    else -> dealRow.otherUserId ?: dealRow.createdBy
                }
                // Skips the deal when the counterpart still resolves to the user.
                if (providerForPropuesta == currentUserId) continue

                val status = Deal.estadoEfectivo(dealRow.status, dealRow.expiresAt, dealRow.createdAt)
                val superseded = dealRow.superseded == true
                val score = scoreDeal(status, superseded)
                val created = dealRow.createdAt ?: ""
                // bestDealScore holds only deal scores, so a provider's first deal replaces their
                // application entry whatever its date.
                val prevScore = bestDealScore[providerForPropuesta]
                val prevProposal = mapMerged[providerForPropuesta]
                /** Mismo proveedor: no pisar un trato activo con uno cerrado más viejo. */
                if (prevScore != null && prevScore > score) continue
                // On equal scores the newer deal wins. For example, a newer pending deal (2)
                // followed by an older accepted one (4) ends with the accepted deal, because 4 >
                // 2.
                if (prevScore == score && prevProposal != null &&
                    prevProposal.createdAt >= created
                ) continue

                mapMerged[providerForPropuesta] = Proposal(
                    id = "deal-${dealRow.id}",
                    sourceId = dealRow.id,
                    isDeal = true,
                    providerId = providerForPropuesta,
                    message = dealRow.description,
                    priceEstimate = dealRow.price,
                    createdAt = created,
                    status = when {
                        // Superseded takes precedence over any effective status.
                        superseded -> "rejected"
                        status == "accepted" || status == "completed" -> "accepted"
                        status in listOf("rejected", "declined", "cancelled", "canceled", "expired") ->
                            "rejected"
                        else -> "pending"
                    },
                    statusLabel = io.sentry.config.a_2.m(status, superseded)
                )
                bestDealScore[providerForPropuesta] = score
            }

            // Newest first by the createdAt string, mixing applications and deals.
            val list = mapMerged.values.sortedByDescending { it.createdAt }
            dealsState.value = list
            errorState.value = null
            val providerIds = list.map { it.providerId }.distinct()
            // With no providers the profile query is skipped.
            if (providerIds.isEmpty()) {
                loadingState.value = false
                return
            }
            val profileRows = supabase.postgrest["profiles"].select(
                columns = Columns.list("id", "full_name", "avatar_url", "rating")
            ) {
                filter { isIn("id", providerIds) }
            }.decodeList<ApplicantProfile>()
            // A provider with no matching profile row has no entry in this map.
            profilesState.value = profileRows.associateBy { it.id }
        } catch (e: Exception) {
            errorState.value = "No se pudieron cargar las propuestas."
        }

        loadingState.value = false
    }
}
