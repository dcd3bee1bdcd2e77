/*
 * Draws a recommended entry's button label as text in the button-text colour token, inside the
 * calling button's row scope.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios
import theme.ColorTokens

/**
 * La etiqueta del botón de un recomendado.
 */
@Composable
internal fun RowScope.RecomendadoBotonContent(recomendado: RedBarrios.FilaDeRecomendado) {
    Text(recomendado.boton, color = ColorTokens.buttonText)
}
