/*
 * Shows a Tarjeta's secundario text as a plain label.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.DespuesDeDidit

/**
 * As a RowScope extension, it can only be called inside a Row.
 */
@Composable
private fun RowScope.SecondaryLabelContent(
    tarjeta: DespuesDeDidit.Tarjeta
) {
    Text(tarjeta.secundario)
}
