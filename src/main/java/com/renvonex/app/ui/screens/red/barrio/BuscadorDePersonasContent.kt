/*
 * Shows a one-line search field bound to textoBusqueda, with the current search state below it: a
 * scrollable list of people, a spinner while loading, or the no-internet message for any other
 * state. The field only writes typed text into textoBusqueda, and nothing here starts a search.
 * Tapping a name passes that person to alCambiar.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BuscadorDePersonas
import com.renvonex.app.data.RedBarrios
import tema.colorPrincipal

// Campo de búsqueda de personas y la lista de resultados; al tocar una persona se elige.
@Composable
private fun BuscadorDePersonasContent(
    textoBusqueda: MutableState<String>,
    estadoBuscador: MutableState<BuscadorDePersonas.Estado>,
    alCambiar: (BuscadorDePersonas.Persona) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextField(
            value = textoBusqueda.value,
            onValueChange = { textoBusqueda.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        // The state is read on each recomposition, so replacing estadoBuscador's value swaps which
        // of the three views appears.
        when (val estado = estadoBuscador.value) {
            is BuscadorDePersonas.Estado.Lista -> {
                // Every person is composed at once rather than lazily, so a long result list
                // builds all its rows.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    for (persona in estado.personas) {
                        // Padding comes after clickable, so the whole padded full-width row
                        // responds to taps, not just the glyphs.
                        Text(
                            text = persona.full_name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { alCambiar(persona) }
                                .padding(vertical = 12.dp),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }

            // Any state that is neither Lista nor Cargando falls through to the no-internet text.
            BuscadorDePersonas.Estado.Cargando -> CircularProgressIndicator(color = colorPrincipal)
            else -> Text(text = RedBarrios.T.sinInternet, fontSize = 13.sp)
        }
    }
}
