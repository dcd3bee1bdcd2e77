package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/**
 * Button content: only the shared cerrar text, with no styling.
 */
@Composable
private fun CerrarButton3() { Text(RedBarrios.T.cerrar) }

/** The holder BarrioLambdaCache reads: instancia is this content as a composable lambda. */
object CerrarButton3 { @JvmField val instancia: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { CerrarButton3() } }
