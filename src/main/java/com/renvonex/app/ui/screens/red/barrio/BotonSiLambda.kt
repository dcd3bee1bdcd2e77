package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/**
 * Button content: just the botonSi text of the given change.
 */
@Composable private fun BotonSiLambda(cambio: RedBarrios.CambioDeBarrio) { Text(cambio.botonSi) }
