/*
 * Label for the confirm-withdraw button: the shared retirarSi text drawn in the theme's error
 * color.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedDistritos

val RetirarSiButtonText: @Composable RowScope.() -> Unit = {
    Text(RedDistritos.T.retirarSi, color = MaterialTheme.colorScheme.error)
}
