/*
 * Reply decoded from both WalletViewModel rpcs: ok marks success, reason names the failure case,
 * and new_balance holds the resulting credits when sent; both default to null.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.viewmodel.WalletViewModel.redeemFor.<anonymous>.RedeemResponse")
data class WalletViewModelRedeemResponse(
    val ok: Boolean,
    val reason: String? = null,
    val new_balance: Int? = null,
) {
    override fun toString(): String =
        "RedeemResponse(ok=$ok, reason=$reason, new_balance=$new_balance)"
}
