/*
 * Shows the RedBarrios close string as plain Text with default styling.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

@Composable
private fun CerrarLabel() = Text(RedBarrios.T.cerrar)
