package com.renvonex.app.ui.screens.red

import androidx.compose.material3.ButtonScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.MiZonaEmbajador

/**
 * Contenido del botón de la tarjeta del inicio: muestra su texto en negrita.
 */
class BotonDelInicioLambda(private val tarjeta: MiZonaEmbajador.TarjetaDelInicio) : @Composable (ButtonScope.() -> Unit) {
    @Composable
    override fun invoke(scope: ButtonScope) {
        // Renders the card's button text in bold; the ButtonScope receiver is not used.
        Text(tarjeta.boton, fontWeight = FontWeight.Bold)
    }
}
