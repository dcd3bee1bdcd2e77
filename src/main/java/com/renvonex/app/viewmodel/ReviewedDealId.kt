/*
 * Decodes one reviews row's deal id; loadInternal gathers these into ratedDealIds and drops nulls.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

@Serializable
internal data class ReviewedDealId(val deal_id: String?)
