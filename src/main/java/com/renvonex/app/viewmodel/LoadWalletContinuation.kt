/*
 * Loads a user's wallet into WalletViewModel's state. The balance comes from RedDeConfianza when
 * it returns a value, and otherwise from the profile's referral_credits column. The transactions
 * are the user's 100 newest wallet_transactions rows. LoadWalletContinuation wraps the load as a
 * coroutine block that callers pass to launch.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.Serializable

internal suspend fun WalletViewModel.fetchWallet(userId: String) {
    // Row shape for the profile fallback query
    @Serializable
    data class Balance(val referral_credits: Int?)

    mutableState.value = mutableState.value.copy(isLoading = true, error = null)
    try {
        val canonical = RedDeConfianza.saldoDeCamarones()

        /**
         * Any non-null canonical balance, including 0, skips the profiles query, and only null
         * falls back.
         */
        val balance = canonical ?: run {
            val userData = supabase.postgrest["profiles"]
                .select(columns = Columns.list("referral_credits")) {
                    filter { eq("id", userId) }
                }
                .decodeSingleOrNull<Balance>()
            userData?.referral_credits
        }

        val transactions = supabase.postgrest["wallet_transactions"]
            .select {
                filter { eq("user_id", userId) }
                order("created_at", Order.DESCENDING)
                limit(100)
            }
            .decodeList<WalletTransaction>()

        /**
         * When both sources give no balance, the state shows 0, so a user without a profile row
         * sees 0 rather than an error.
         */
        mutableState.value = mutableState.value.copy(
            balance = balance ?: 0,
            transactions = transactions,
            isLoading = false
        )
    } catch (e: Exception) {
        // On error, the earlier balance and transactions stay, since only isLoading and error are
        // copied.
        mutableState.value = mutableState.value.copy(isLoading = false, error = "No se pudo cargar el wallet.")
    }
}

/**
 * The launch block the restored callers build (`viewModelScope.launch(LoadWalletContinuation(vm, userId, null))`):
 * loads [userId]'s wallet into [vm]. The last argument is the empty continuation slot those callers pass.
 */
class LoadWalletContinuation(
    private val vm: WalletViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.fetchWallet(userId)
}
