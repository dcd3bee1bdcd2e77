package com.renvonex.app.ui.screens.red

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Solo el nombre del perfil (full_name).
@Serializable internal data class NombreDelPerfil(@SerialName("full_name") val nombre: String? = null)
