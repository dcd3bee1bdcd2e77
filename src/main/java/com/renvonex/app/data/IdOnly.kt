package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** A row read only for its id. */
@Serializable
data class IdOnly(val id: String)
