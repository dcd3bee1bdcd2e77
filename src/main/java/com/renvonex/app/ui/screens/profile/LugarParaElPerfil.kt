/*
 * Holds the profile's district choice, its candidate list and the chosen id.
 */
package com.renvonex.app.ui.screens.profile

data class LugarParaElPerfil(
    val activo: Boolean = false,
    val distrito: String? = null,
    val distritos: List<Any> = emptyList(),
    val distritoId: String? = null
)
