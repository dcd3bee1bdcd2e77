/*
 * Holds one shared RowScope button content that shows RedBarrios.T.pedirRetirar in the
 * ColorTokens.aviso color.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.renvonex.app.data.RedBarrios

import tema.ColorTokens

internal val botonPedirRetirarSlot: @Composable RowScope.() -> Unit = {
    Text(
        RedBarrios.T.pedirRetirar,
        color = ColorTokens.aviso,
    )
}
