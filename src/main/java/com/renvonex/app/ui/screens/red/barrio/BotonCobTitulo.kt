package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios
import tema.ColorTokens

/** El texto del botón con el título de cobertura y una flecha al final. */
@Composable
internal fun RowScope.BotonCobTitulo() {
    // The arrow follows the title after one space.
    Text(
        RedBarrios.T.cobTitulo + " ›",
        color = ColorTokens.destacado,
    )
}
