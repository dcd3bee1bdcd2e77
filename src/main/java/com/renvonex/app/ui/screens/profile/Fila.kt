package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nombre serial de la clase local original dentro de ProviderProfileScreen.toggleFollow.
@Serializable
@SerialName("com.renvonex.app.ui.screens.profile.ProviderProfileScreen.toggleFollow.<anonymous>.Fila")
data class Fila(val id: String)
