/*
 * Serializable redeem outcome; each field has a default, so absent keys decode to false or null.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable
data class RedeemResult(
    val ok: Boolean = false,
    val reason: String? = null,
    val new_balance: Int? = null,
    val balance: Int? = null,
    val cost: Int? = null,
)
