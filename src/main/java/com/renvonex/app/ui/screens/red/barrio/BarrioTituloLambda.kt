package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/**
 * Contenido del botón que rechaza el cambio de barrio.
 */
@Composable
fun RowScope.BarrioTituloLambda(cambioDeBarrio: RedBarrios.CambioDeBarrio) {

        // The label is cambioDeBarrio.botonNo as given, with no fallback when it is empty.
        Text(
            cambioDeBarrio.botonNo
        )
}
