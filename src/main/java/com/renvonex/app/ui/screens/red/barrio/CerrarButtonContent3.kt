/*
 * Label for a close button, taken from the shared RedBarrios texts.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

@Composable
private fun CerrarButtonContent3() {
    Text(text = RedBarrios.T.cerrar)
}
