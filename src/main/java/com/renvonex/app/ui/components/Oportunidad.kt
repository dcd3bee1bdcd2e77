/*
 * Serializable opportunity record in which only id is required, so absent fields decode to their
 * defaults, such as an empty term and zero supply.
 */
package com.renvonex.app.ui.components

import kotlinx.serialization.Serializable

@Serializable
data class Oportunidad(
    val id: String,
    val term: String = "",
    val category: String? = null,
    val sector: String? = null,
    val volume: Int? = null,
    val supply: Int = 0,
    val draft: BorradorOportunidad? = null,
)
