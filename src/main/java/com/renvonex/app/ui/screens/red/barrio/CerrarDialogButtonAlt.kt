/*
 * Provides a second dialog button lambda that also shows the RedBarrios close text inside a row.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

val CerrarDialogButtonAlt: @Composable RowScope.() -> Unit = {
    Text(RedBarrios.T.cerrar)
}
