package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/** Botón «Cerrar» con el texto del cajón. */
@Composable private fun RowScope.CerrarButton2() {
    // The label is read from RedBarrios.T.cerrar, so editing that text relabels this button too.
    Text(RedBarrios.T.cerrar)
}

/** The holder BarrioComposables2 reads: INSTANCE is this content as a composable lambda. */
class CerrarButton2 private constructor() {
    companion object { @JvmField val INSTANCE: @Composable RowScope.() -> Unit = { this.CerrarButton2() } }
}
