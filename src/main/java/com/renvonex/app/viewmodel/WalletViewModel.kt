/*
 * Keeps the wallet screen's state in one MutableStateFlow, exposed read-only as state and uiState.
 * loadWallet starts a load coroutine in viewModelScope. apply and addManualCredits each clear old
 * messages, call SessionReconciler.ensureFresh and then a Supabase Postgres rpc, turn the decoded
 * reply into a success or error message, and reload the wallet. Every update copies the current
 * state value, so any field a copy does not name keeps its value.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class WalletViewModel : ViewModel() {

    internal val mutableState = MutableStateFlow(WalletState(0, emptyList(), true, null))
    val state: StateFlow<WalletState> = mutableState

    // The name the wallet screens read (WalletComposables.WalletScreen).
    val uiState: StateFlow<WalletState> get() = state

    /** Loads [userId]'s balance and movements (LoadWalletContinuation); a null or blank id loads nothing. */
    fun loadWallet(userId: String?) {
        if (userId.isNullOrBlank()) return
        viewModelScope.launch(block = LoadWalletContinuation(this, userId, null))
    }

    /**
     * A blank id still loads nothing, because loadWallet makes that check.
     */
    fun retry(userId: String) = loadWallet(userId)

    fun changeTab(tab: Int) {
        mutableState.value = mutableState.value.copy(selectedTab = tab)
    }

    /**
     * Spends credits on featuring [targetId] (a service of the user's, rpc `redeem_credits_for_feature`, the
     * service-featuring sheet's call): the outcome lands in redeemSuccess or redeemError, then the wallet reloads.
     */
    fun apply(userId: String?, targetId: String) {
        // Clearing both messages first keeps the previous outcome from showing next to the new
        // one.
        mutableState.value = mutableState.value.copy(redeemError = null, redeemSuccess = null)
        viewModelScope.launch {
            try {
                // Any exception here, from the rpc or from decoding the reply, goes to the catch
                // block below and is shown as a connection error.
                SessionReconciler.ensureFresh()
                val r = supabase.postgrest.rpc("redeem_credits_for_feature", buildJsonObject {
                    put("p_kind", "service")
                    // The target id is sent in lowercase.
                    put("p_target_id", targetId.lowercase())
                }).decodeAs<WalletViewModelRedeemResponse>()
                mutableState.value = when {
                    // If new_balance is missing, the balance stays as it was while the message
                    // says "0". For example, ok=true with new_balance=null keeps the old balance
                    // and shows "Te quedan 0".
                    r.ok -> mutableState.value.copy(
                        balance = r.new_balance ?: mutableState.value.balance,
                        redeemSuccess = "¡Destacado! Te quedan ${r.new_balance ?: 0} 🦐",
                    )
                    // Reasons must match these strings exactly; any other reason gets the generic
                    // message.
                    r.reason == "insufficient_credits" -> mutableState.value.copy(redeemError = "No te alcanzan los camarones")
                    r.reason == "already_featured" -> mutableState.value.copy(redeemError = "Ya está destacado")
                    else -> mutableState.value.copy(redeemError = "No se pudo activar. Probá de nuevo.")
                }
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(redeemError = "Error de conexión. Intentá de nuevo.")
            }
            // The reload sits outside try/catch, so it runs after success and after failure alike;
            // a null or blank userId skips it.
            loadWallet(userId)
        }
    }

    /**
     * Buys [credits] camarones (rpc `request_credit_purchase`): the purchase waits on its payment, and the
     * credits reach the balance only once it is paid.
     */
    fun addManualCredits(userId: String?, credits: Int) {
        mutableState.value = mutableState.value.copy(redeemError = null, redeemSuccess = null)
        viewModelScope.launch {
            try {
                SessionReconciler.ensureFresh()
                val r = supabase.postgrest.rpc("request_credit_purchase", buildJsonObject {
                    put("p_credits", credits)
                }).decodeAs<WalletViewModelRedeemResponse>()
                mutableState.value = when {
                    // The balance is not changed here; the reload below brings in the new figure.
                    r.ok -> mutableState.value.copy(redeemSuccess = "Compraste $credits 🦐")
                    r.reason == "unpaid" -> mutableState.value.copy(redeemError = "El pago no se completó: no se sumaron camarones")
                    else -> mutableState.value.copy(redeemError = "No se pudo comprar. Probá de nuevo.")
                }
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(redeemError = "Error de conexión. Intentá de nuevo.")
            }
            loadWallet(userId)
        }
    }
}
