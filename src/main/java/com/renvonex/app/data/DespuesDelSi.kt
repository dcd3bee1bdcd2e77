package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * What follows «Sí, nos conocemos»: where to go ([pantalla]: "hoja_conectar", "cerrar_hoja" or
 * "perfil") and the notice to show there.
 */
@Serializable
data class DespuesDelSi(
    val pantalla: String,
    val aviso: String,
)
