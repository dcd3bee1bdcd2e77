/*
 * Lays out the mano screen as a scrollable column and picks its body from the current estado: a
 * centered spinner while loading, nothing when closed, an error message with a retry button, or
 * the ready screen. On error, the retry button launches mano.cargar() in the given scope through
 * RedActionCallback code 12. When the state is ready, it reads the current values of the passed
 * states, builds remembered callbacks, and hands everything to KitManoScreen. Reading those .value
 * fields here makes this composable recompose when any of them changes.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.ManoPreparada
import com.renvonex.app.data.ModeloDeLaMano
import com.renvonex.app.data.PantallaDeLaMano
import com.renvonex.app.data.PersonaDelKit
import kotlinx.coroutines.CoroutineScope
import tema.ColorPrincipal

@Composable
fun ManoScreenContent(
    padding: PaddingValues,
    mano: ModeloDeLaMano,
    scope: CoroutineScope,
    context: Context,
    navController: NavController,
    estado: MutableState<ModeloDeLaMano.Estado>,
    ocupado: State<Boolean>,
    borrador: State<String>,
    aviso: State<String>,
    enviado: State<Boolean>,
    cerrando: State<Boolean>,
    pendiente: MutableState<Boolean>,
) {
    // Padding is applied twice. The outer insets sit outside the scroll, and the 16 dp padding is
    // inside the scrolled content, so that content keeps its own margin while it scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("kit.mano"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Binding the state to valor lets each branch use its smart-cast subtype, such as mensaje
        // or pantalla, without reading estado again.
        when (val valor = estado.value) {
            is ModeloDeLaMano.Estado.Cargando -> Box(
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = ColorPrincipal)
            }
            is ModeloDeLaMano.Estado.Cerrada -> Unit
            is ModeloDeLaMano.Estado.Error -> Column(
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The message is drawn at 60% opacity of onSurface to set it apart from normal
                // text.
                Text(
                    valor.mensaje,
                    modifier = Modifier.testTag("kit.mano.error"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontWeight = FontWeight.Medium,
                )
                // While ocupado is true the retry button is not shown, so this button cannot start
                // another cargar call while one is in progress.
                if (!ocupado.value) {
                    // Keying remember on scope and mano reuses one callback object across
                    // recompositions and builds a new one only when either key changes.
                    Button(
                        onClick = remember(scope, mano) { RedActionCallback(12, scope, mano) },
                        modifier = Modifier.testTag("kit.mano.reintentar"),
                    ) { Text("Reintentar") }
                }
            }
            is ModeloDeLaMano.Estado.Listo -> {
                val pantalla: PantallaDeLaMano = valor.pantalla
                // persona is null either when mano has no preparada value or when preparada has no
                // persona. In both cases datosDePersona is null.
                val preparada: ManoPreparada? = mano.preparada
                val persona: PersonaDelKit? = preparada?.persona
                // When persona is present, the pair carries its nombre and avatarUrl in that
                // order.
                val datosDePersona = if (persona != null) persona.nombre to persona.avatarUrl else null
                val textoBorrador = borrador.value
                // The bound reference mano::escribir is remembered per mano, so KitManoScreen
                // receives the same function instance while mano stays the same.
                val alEscribir = remember(mano) { mano::escribir }
                val textoAviso = aviso.value
                val estaOcupado = ocupado.value
                val fueEnviado = enviado.value
                val estaCerrando = cerrando.value
                val alElegirPaso = remember(scope, mano) { OnPasoDeLaMano(scope, mano) }
                // pendiente is captured but is not a remember key. The callback keeps the
                // MutableState it was first built with until scope, mano, context or navController
                // changes.
                val alElegirAccion = remember(scope, mano, context, navController) {
                    OnAccionDeLaMano(scope, mano, context, navController, pendiente)
                }
                // The arguments are positional, so their order must match KitManoScreen's
                // parameter list.
                KitManoScreen(
                    pantalla,
                    datosDePersona,
                    textoBorrador,
                    alEscribir,
                    textoAviso,
                    estaOcupado,
                    fueEnviado,
                    estaCerrando,
                    alElegirPaso,
                    alElegirAccion,
                )
            }
        }
    }
}
