/*
 * Serializable result whose total_credited field decodes as 0 when absent.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClaimRewardResult(
    @SerialName("total_credited") val totalCredited: Int = 0,
)
