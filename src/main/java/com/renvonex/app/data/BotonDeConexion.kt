/*
 * Serializable holder of a visible flag, four nullable parts and a required, non-null menu list.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class BotonDeConexion(
    val visible: Boolean,
    val encabezado: String?,
    val principal: Principal?,
    val secundario: Secundario?,
    val subtitulo: String?,
    val menu: List<ItemDeMenu>
)
