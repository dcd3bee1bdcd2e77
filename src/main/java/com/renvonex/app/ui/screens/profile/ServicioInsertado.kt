/*
 * Public serializable wrapper holding one required string id, with no default.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable
data class ServicioInsertado(val id: String)
