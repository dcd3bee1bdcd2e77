/*
 * Button content that shows only the RedBarrios.T.cerrar text.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

@Composable fun CerrarButtonContent() { Text(RedBarrios.T.cerrar) }
