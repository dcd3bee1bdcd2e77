/*
 * Wraps a community button and renders its text as the button's Compose content.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

class BotonComunidadContent(private val boton: RedBarrios.BotonDeComunidad) {
    @Composable
    fun Contenido() {
        Text(boton.texto, color = d2.w_2(p7.c_2.b))
    }
}
