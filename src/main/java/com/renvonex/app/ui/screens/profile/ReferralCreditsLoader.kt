package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.supabase

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Loads the user's referral-credit balance, preferring the balance returned by
 * [RedDeConfianza.saldoDeCamarones] and falling back to the `profiles` table.
 *
 * On any failure the credits state is left untouched; the loading state is
 * cleared in every case.
 */
class ReferralCreditsLoader(
    private val userId: String,
    private val creditsState: MutableState<Int>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun load() {
        try {
            val cached = RedDeConfianza.saldoDeCamarones()
            // Only a null balance falls back to the profiles query; zero is used as is.
            val credits = cached ?: run {
                val list = supabase.postgrest["profiles"]
                    .select(Columns.list("referral_credits")) {
                        filter {
                            eq("id", userId)
                        }
                    }
                    .decodeList<FeatureBalanceRow>()
                // No matching row or a null column yields 0.
                list.firstOrNull()?.referralCredits ?: 0
            }
            creditsState.value = credits
        } catch (e: Exception) {
            // Keep the current balance on failure
        }
        // Outside the try, so loading clears even when the fetch throws.
        loadingState.value = false
    }
}
