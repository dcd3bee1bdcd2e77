/*
 * Shows the label of the aviso button currently held in avisoState.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios

/** El texto del botón de aviso elegido. */
@Composable
internal fun RowScope.TextoBotonAviso(avisoState: MutableState<RedBarrios.BotonDeAviso?>) {
    val b = avisoState.value
    // The !! throws if avisoState is null, so compose this only while a button is set.
    Text(b!!.texto)
}
