/*
 * Holds optional referral fields for kotlinx.serialization; each becomes null when absent from
 * input.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable
private data class RefProfile(
    val referral_code: String? = null,
    val is_ambassador: Boolean? = null,
    val referral_credits: Int? = null,
)
