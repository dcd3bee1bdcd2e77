/*
 * Serializable holder for a nullable referral_credits count, decoded from JSON under an explicit
 * serial name; toString prints it as Balance.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.viewmodel.WalletViewModel.load.<anonymous>.Balance")
data class WalletViewModelBalance(val referral_credits: Int? = null) {
    override fun toString(): String = "Balance(referral_credits=$referral_credits)"
}
