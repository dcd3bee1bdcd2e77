package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedSaberes

/** El botón de una falta, con su texto en una sola línea. */
@Composable
private fun BotonFaltaContent(boton: RedSaberes.BotonDeFalta, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        // maxLines = 1 stops long texts from making the button taller. Extra text is clipped.
        Text(boton.texto, fontSize = 13.sp, maxLines = 1)
    }
}
