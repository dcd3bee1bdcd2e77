package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/**
 * Shows boton.texto exactly as given, with no formatting.
 */
@Composable
private fun BarrioButtonLabel(boton: RedBarrios.BotonDeAviso) {
    Text(boton.texto)
}

/** A notice button's content (PublishSheetContent's TextButton): [BarrioButtonLabel] in the button's row. */
internal fun AvisoButtonLabel(boton: RedBarrios.BotonDeAviso): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { BarrioButtonLabel(boton) }
