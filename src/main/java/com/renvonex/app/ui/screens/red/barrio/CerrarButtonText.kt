/*
 * Shows the RedBarrios close text as a plain Text label.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

@Composable
private fun CerrarButtonLabel() {
    Text(RedBarrios.T.cerrar)
}
