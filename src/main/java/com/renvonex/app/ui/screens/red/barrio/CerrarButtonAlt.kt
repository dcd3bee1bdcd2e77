package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/** Botón «Cerrar» con el texto del cajón. */
@Composable private fun RowScope.CerrarButtonAlt() {
    // This shares RedBarrios.T.cerrar, so a text change reaches it too.
    Text(RedBarrios.T.cerrar)
}

/** The holder BarrioComposables2 reads: INSTANCE is this content as a composable lambda. */
class CerrarButtonAlt private constructor() {
    companion object { @JvmField val INSTANCE: @Composable RowScope.() -> Unit = { this.CerrarButtonAlt() } }
}
