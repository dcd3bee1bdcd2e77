package com.renvonex.app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Fila deserializada con su id. */
@Serializable
@SerialName("com.renvonex.app.navigation.DeepLinkRouter.navigateTo.<anonymous>.Fila")
data class Fila(val id: String)
