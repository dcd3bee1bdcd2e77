package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Perfil mínimo de una persona ligada a un mandado: id, nombre, avatar
// y si está verificada.
@Serializable
data class PersonaDelMandado(
    val id: String? = null,
    val nombre: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val verificado: Boolean? = null
)
