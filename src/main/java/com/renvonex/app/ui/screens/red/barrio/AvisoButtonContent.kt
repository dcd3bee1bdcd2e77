/*
 * Shows the notice strip's button label in the theme's main color.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios
import tema.colorPrincipal

@Composable
private fun AvisoButtonContent(tira: RedBarrios.TiraDeAvisos) {
    Text(text = tira.boton, color = colorPrincipal)
}
