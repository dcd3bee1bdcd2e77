package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nombre completo de un perfil, leído de la columna `full_name`.
 */
@Serializable
@SerialName("com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel.primerNombrePropio.<anonymous>.N")
data class N(
    @SerialName("full_name") val fullName: String? = null
)
