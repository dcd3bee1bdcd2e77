/*
 * Holds one BotonConDestino and draws its texto in bold. invoke is a RowScope extension, so it
 * needs a row receiver.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.RedBarrios

class DestinoButton(
    val boton: RedBarrios.BotonConDestino,
) {

    @Composable
    fun RowScope.invoke() {
        Text(boton.texto, fontWeight = FontWeight.Bold)
    }
}
