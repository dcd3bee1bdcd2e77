package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.MiZonaEmbajador

/**
 * Contenido del botón de la tarjeta del inicio: muestra su texto en negrita.
 */
class BotonDelInicioLambda(private val tarjeta: MiZonaEmbajador.TarjetaDelInicio) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Renders the card's button text in bold; the RowScope receiver is not used.
        val body: @Composable RowScope.() -> Unit = { Text(tarjeta.boton, fontWeight = FontWeight.Bold) }
        @Suppress("UNCHECKED_CAST")
        (body as Any as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
