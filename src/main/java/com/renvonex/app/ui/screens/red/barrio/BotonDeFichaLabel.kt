/*
 * Renders a card button's text in the shared ColorTokens.textoDeBoton color, so all such labels
 * match.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios
import tema.ColorTokens

/** Texto de un botón de ficha. */
@Composable
private fun BotonDeFichaLabel(botonDeFicha: RedBarrios.BotonDeFicha) {
    Text(text = botonDeFicha.texto, color = ColorTokens.textoDeBoton)
}
