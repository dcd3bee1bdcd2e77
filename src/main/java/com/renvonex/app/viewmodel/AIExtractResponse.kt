/*
 * Models a decoded extraction response that pairs the extracted need with matching services and a
 * filtering flag.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, missing matches become an empty list and a missing borrador_filtrado becomes
 * false, but extracted must be present.
 */
@Serializable
data class AIExtractResponse(
    val extracted: AIExtractedNeed,
    val matches: List<AIServiceMatch> = emptyList(),
    @SerialName("borrador_filtrado") val borradorFiltrado: Boolean = false
)
