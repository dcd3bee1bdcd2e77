package com.renvonex.app.data

import kotlinx.serialization.Serializable

// Datos del panel de bienvenida.
@Serializable
data class PanelBienvenida(
    val titulo: String,
    val sub: String,
    val contador: Int,
    val nombres: String,
    val iniciales: List<String>,
    val boton: String,
)
