package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

/**
 * The id returned by an insert that selects it (SolicitudCreator).
 */
@Serializable
internal data class InsertedRow(val id: String)
