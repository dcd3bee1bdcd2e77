/*
 * Provides the tableroMas button label as a RowScope composable, exposed through a holder whose
 * INSTANCE field wraps the private function in a lambda.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.RedBarrios
import tema.Colores

@Composable
private fun RowScope.TableroMasBoton() {
  Text(text = RedBarrios.T.tableroMas, color = Colores.textoBoton, fontWeight = FontWeight.SemiBold)
}

/** The holder BarrioComposables2 reads: INSTANCE is this content as a composable lambda. */
class TableroMasBoton private constructor() {
    companion object { @JvmField val INSTANCE: @Composable RowScope.() -> Unit = { this.TableroMasBoton() } }
}
