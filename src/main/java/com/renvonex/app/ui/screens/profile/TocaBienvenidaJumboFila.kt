/*
 * Decodes a row's is_premium field into a nullable Boolean, defaulting to null when the key is
 * missing.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.ui.screens.profile.tocaBienvenidaJumbo.<anonymous>.Fila")
private data class TocaBienvenidaJumboFila(
    @SerialName("is_premium") val isPremium: Boolean? = null,
)
