/*
 * Exposes MostrarCelebracion as a lazy-list item, passing the celebration and both callbacks
 * through unchanged.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedSaberes

@Composable
fun LazyItemScope.CelebracionItem(
    cele: RedSaberes.CelebracionDibujada, onGuardar: () -> Unit, onCompartir: () -> Unit
) = MostrarCelebracion(cele, onGuardar, onCompartir)
