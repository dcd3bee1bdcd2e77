package com.renvonex.app.ui.screens.red

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.EmbajadorEnElInicio

// Contenido del botón de la tarjeta de embajador: su texto, vacío si no trae.
@Composable
internal fun RowScope.BotonTarjetaEmbajador(tarjeta: EmbajadorEnElInicio.Tarjeta) {
    // A null boton still renders an empty Text, so the row is never left without content.
    Text(
        text = tarjeta.boton ?: "",
        fontWeight = FontWeight.Black
    )
}
