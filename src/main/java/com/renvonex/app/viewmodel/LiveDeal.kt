package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

/**
 * A deal row as read when deciding whether a solicitud still has a live deal (deals: id,
 * status, superseded). The defaults let a row with a null status or superseded still decode.
 */
@Serializable
internal data class LiveDeal(val id: String, val status: String? = null, val superseded: Boolean? = null)
