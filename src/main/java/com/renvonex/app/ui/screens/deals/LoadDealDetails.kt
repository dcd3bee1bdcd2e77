package com.renvonex.app.ui.screens.deals

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Loads a deal, the other party's profile, the deal's milestone checkpoints and its reviews,
 * then the current user's favorites. The profile, checkpoints and reviews fall back to
 * null or an empty list on their own; any other failure sets [loadFailed].
 */
internal suspend inline fun <reified Perfil : Any, reified Resena : Any> loadDealDetails(
    isLoading: MutableState<Boolean>,
    userId: String,
    dealId: String,
    deal: MutableState<Deal?>,
    otherProfile: MutableState<Perfil?>,
    checkpoints: MutableState<List<DealCheckpoint>>,
    reviews: MutableState<List<Resena>>,
    loadFailed: MutableState<Boolean>
) {
    isLoading.value = true
    runCatching {
        val loadedDeal = supabase.postgrest["deals"]
            .select(Columns.ALL) {
                filter { eq("id", dealId.lowercase()) }
            }
            .decodeList<Deal>()
            .first()
        // Published before the optional queries, so the deal stays shown even if loading favorites
        // later fails.
        deal.value = loadedDeal

        // The other party is whichever side of the deal the current user is not.
        val otherId = if (loadedDeal.effectiveClientId.equals(userId, ignoreCase = true)) {
            loadedDeal.effectiveProviderId
        } else {
            loadedDeal.effectiveClientId
        }

        // Each optional query has its own runCatching, so its failure leaves a fallback value and
        // never sets loadFailed.
        otherProfile.value = runCatching {
            supabase.postgrest["profiles"]
                .select(Columns.list("id", "full_name", "avatar_url")) {
                    filter { eq("id", otherId.lowercase()) }
                    limit(1)
                }
                .decodeList<Perfil>()
                .firstOrNull()
        }.getOrNull()

        checkpoints.value = runCatching {
            val all = supabase.postgrest["deal_checkpoints"]
                .select(Columns.ALL) {
                    filter { eq("deal_id", dealId.lowercase()) }
                }
                .decodeList<DealCheckpoint>()
            // Keeps only milestone checkpoints, oldest first.
            PasoLlegue.soloHitos(all).sortedWith(compareBy { it.createdAt })
        }.getOrDefault(emptyList())

        reviews.value = runCatching {
            supabase.postgrest["reviews"]
                .select(Columns.list("reviewer_id", "rating", "comment")) {
                    filter { eq("deal_id", dealId.lowercase()) }
                }
                .decodeList<Resena>()
        }.getOrDefault(emptyList())

        // A blank userId skips loading favorites.
        if (userId.isNotBlank()) {
            FavoritesStore.load(userId)
        }
    }.onFailure {
        loadFailed.value = true
    }
    // Reached on success and failure alike, because runCatching catches every throwable,
    // cancellation included.
    isLoading.value = false
}
