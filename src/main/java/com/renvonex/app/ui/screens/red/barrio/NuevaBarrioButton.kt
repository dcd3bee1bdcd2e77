/*
 * Supplies the content of the new-neighbourhood outlined button as a RowScope lambda held in an
 * object field, so one lambda instance is shared.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.RedBarrios
import tema.colorAcento

/**
 * The label is RedBarrios.T.cobBotonNueva prefixed with a full-width plus and a space.
 */
@Composable
private fun NuevaBarrioButton() { Text(buildString { append("＋ "); append(RedBarrios.T.cobBotonNueva) }, color = colorAcento, fontWeight = FontWeight.SemiBold) }

/** The holder BarrioComposableConstants reads: the OutlinedButton content. */
object NuevaBarrioButton { @JvmField val instancia: @Composable RowScope.() -> Unit = { NuevaBarrioButton() } }
