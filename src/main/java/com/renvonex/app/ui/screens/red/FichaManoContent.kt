/*
 * Renders the body of a hand card by switching on the model's state: a spinner while loading, a
 * banner with no action when off, a banner with a retry action on failure, and a scrolling column
 * once ready. In the ready case it shows the person from fichaActual when there is one, then a
 * section heading, then walks modelo.linea() and draws each element as a message row or a hand
 * item. Retry launches modelo.cargar() in the given coroutine scope, and the screen redraws as
 * estado changes.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ElementoDeLaFicha
import com.renvonex.app.data.FichaDeMano
import com.renvonex.app.data.ManosPalabras
import com.renvonex.app.data.ModeloDeLaFichaDeMano
import com.renvonex.app.data.PersonaDeLaFicha
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Cuerpo de la ficha: las manos que se le dieron a la persona y, entre ellas, los
 * mensajes, tal como los da la línea del modelo. */
@Composable
fun FichaManoContent(
        padding: PaddingValues,
        accionReintentar: CoroutineScope,
        modelo: ModeloDeLaFichaDeMano,
        estado: State<ModeloDeLaFichaDeMano.Estado>,
        fichaActual: MutableState<FichaDeMano?>,
        remitente: String
) {
    Box(modifier = Modifier.fillMaxSize().padding(padding).testTag("red.manos.ficha")) {
        // Reading estado.value during composition subscribes this composable to it, so each state
        // change re-runs the when; binding it to estadoActual lets the Fallo branch read mensaje
        // through a smart cast.
        when (val estadoActual = estado.value) {
            is ModeloDeLaFichaDeMano.Estado.Cargando -> ProgressSpinner()
            is ModeloDeLaFichaDeMano.Estado.Apagado -> AvisoBanner(ManosPalabras.sinTarjeta, null)
            is ModeloDeLaFichaDeMano.Estado.Fallo -> {
                // Keyed on the scope and the model, so the banner gets the same lambda across
                // recompositions and a new one only when either of them changes.
                val reintentar =
                        remember<() -> Unit>(accionReintentar, modelo) {
                            { accionReintentar.launch { modelo.cargar() } }
                        }
                AvisoBanner(estadoActual.mensaje, reintentar)
            }
            is ModeloDeLaFichaDeMano.Estado.Listo -> {
                // Only the ready state scrolls; the 16 dp padding comes after verticalScroll, so
                // it lies inside the scrolled content rather than around the viewport.
                Column(
                        modifier =
                                Modifier.fillMaxSize()
                                        .verticalScroll(rememberScrollState())
                                        .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // A quien le das esas manos.
                    val persona: PersonaDeLaFicha? = fichaActual.value?.persona
                    // With no current card, or a card with no person, the header row is skipped
                    // while the heading and the line still render.
                    if (persona != null) {
                        Row(
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                            KitAvatar(persona.nombre, persona.avatarUrl, 48)
                            Text(
                                    persona.nombre,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                    // The heading is uppercased at draw time and dimmed to 60% of the onSurface
                    // color.
                    Text(
                            text = ManosPalabras.lasManosQueLeDiste.uppercase(),
                            color =
                                    MaterialTheme.colorScheme.onSurface
                                            .copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(horizontal = 4.dp)
                    )

                    // La línea: cada mano y sus mensajes.
                    for (elemento in modelo.linea()) {
                        // This when is a statement, so an element that is neither a Mensaje nor a
                        // Mano draws nothing; every message row gets the same remitente.
                        when (elemento) {
                            is ElementoDeLaFicha.Mensaje ->
                                    MensajeRow(elemento.mensaje, remitente)
                            is ElementoDeLaFicha.Mano -> ManoEnFichaItem(elemento.mano)
                        }
                    }
                }
            }
        }
    }
}
