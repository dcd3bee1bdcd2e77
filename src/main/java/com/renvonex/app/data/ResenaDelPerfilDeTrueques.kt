package com.renvonex.app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Una reseña de trueque que se muestra como tarjeta del perfil.
 */
@Serializable
data class ResenaDelPerfilDeTrueques(
    val titulo: String,
    val estrellas: Int,
    val sub: String,
    val comentario: String? = null,
    /** No se serializan: al leerla quedan en null. */
    @Transient val userId: String? = null,
    @Transient val avatarUrl: String? = null,
)
