package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState

/**
 * Guarda el enlace elegido junto con su título.
 */
internal class RedScreenCallback(
    private val seleccion: MutableState<Pair<String, String>?>,
) : (String, String) -> Unit {
    override operator fun invoke(link: String, titulo: String) {
        // Each call replaces the previous selection, link first and title second.
        seleccion.value = link to titulo
    }
}
