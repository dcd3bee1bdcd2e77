package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/**
 * Takes no parameters and shows only the shared close label.
 */
@Composable
fun CerrarButtonContent2() = Text(RedBarrios.T.cerrar)

/** The holder BarrioLambdaCache reads: instance is this content as a composable lambda. */
object CerrarButtonContent2 { @JvmField val instance: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { CerrarButtonContent2() } }
