/*
 * Maps a row's is_premium field to a nullable Boolean, left null when the key is absent.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.ui.screens.profile.MoneyWalletScreen.<anonymous>.<anonymous>.<anonymous>.Fila")
internal data class MoneyWalletJumboFila(
    @SerialName("is_premium") val isPremium: Boolean? = null,
)
