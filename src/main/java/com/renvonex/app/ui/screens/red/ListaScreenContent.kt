/*
 * Draws the list screen from a shared MutableState and picks one body per ModeloDeLaLista.Estado.
 * Cargando shows a spinner, and Fallo shows an error text with a retry that launches
 * modelo.recargar() in the given scope. Listo shows the entry card and then KitListaScreen, wiring
 * its callbacks to navigation actions and a search action. Cerrada draws nothing. Whatever the
 * state, a non-null mensaje is overlaid as a banner at the bottom of the screen.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.t_2
import com.renvonex.app.data.KitDelEmbajador
import com.renvonex.app.data.ModeloDeLaLista
import com.renvonex.app.ui.components.ActionLambda
import com.renvonex.app.ui.screens.chat.ChatNavigationAction
import g1.w_2.v
import kotlinx.coroutines.launch
import theme.AmarilloAcento

// Contenido principal de la lista (EntradaCard + KitListaScreen + aviso flotante).
@Composable
internal fun ListaScreenContent(
    userId: String,
    navController: t_2,
    scope: kotlinx.coroutines.CoroutineScope,
    context: android.content.Context,
    busqueda: String,
    modelo: ModeloDeLaLista,
    estado: MutableState<ModeloDeLaLista.Estado>,
    mostrarFiltros: MutableState<Boolean>,
    mensaje: MutableState<String?>,
    padding: PaddingValues
) {
    // The state is read once into a local so the when below can smart-cast it. A MutableState's
    // value cannot be smart-cast directly, and this read also makes the composable recompose when
    // the state changes.
    val estadoActual = estado.value
    // A Box is used so the banner can sit over the scrolling column instead of taking space in it.
    Box(modifier = Modifier.fillMaxSize().padding(padding).testTag("kit.lista")) {
        // The whole column scrolls, including the entry card, with 16dp between children.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            when (estadoActual) {
                is ModeloDeLaLista.Estado.Cargando -> {
                    // The 60dp top padding keeps the spinner away from the top edge while loading.
                    Box(Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = AmarilloAcento)
                    }
                }
                is ModeloDeLaLista.Estado.Fallo -> {
                    // This column is tagged so tests can find the error block.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 60.dp).testTag("kit.lista.error"),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = KitDelEmbajador.T.listaError,
                            color = MaterialTheme.colorScheme.q.copy(alpha = 0.6f),
                            fontWeight = FontWeight.SemiBold,
                        )
                        // onClick cannot call the suspend recargar() directly, so it starts a
                        // coroutine in the passed scope.
                        v(
                            onClick = { scope.launch { modelo.recargar() } },
                        ) {
                            Text(KitDelEmbajador.T.listaReintentar)
                        }
                    }
                }
                is ModeloDeLaLista.Estado.Listo -> {
                    // Entrada persistente: visible siempre, aunque la lista esté vacía.
                    DifundirComposables.EntradaCard(
                        userId = userId,
                        onTap = remember(navController, userId) {
                            // The action is remembered, keyed on navController and userId, so a
                            // new one is built only when either changes. The 8 is passed through
                            // unchanged.
                            ChatNavigationAction(8, navController, userId)
                        },
                    )

                    val pantalla = estadoActual.pantalla
                    // The three navigation callbacks differ only in the code (1, 2 or 3) given to
                    // AccionesDeNavegacionKit, and each is remembered per navController.
                    KitScreens.KitListaScreen(
                        pantalla = pantalla,
                        mostrarFiltros = mostrarFiltros.value,
                        onIniciarBusqueda = remember(navController) { AccionesDeNavegacionKit(navController, 1) },
                        onAplicarFiltros = remember(navController) { AccionesDeNavegacionKit(navController, 2) },
                        onCancelarFiltros = remember(navController) { AccionesDeNavegacionKit(navController, 3) },
                        onAccionDestacada = remember(scope, context, busqueda, modelo) {
                            // This action is rebuilt whenever scope, context, busqueda or modelo
                            // changes, so a new search text yields a new action. mostrarFiltros is
                            // passed as the state holder itself, not its current value.
                            ActionLambda(scope, mostrarFiltros, context, busqueda, modelo)
                        },
                    )
                }
                is ModeloDeLaLista.Estado.Cerrada -> {}
            }
        }

        // Banner flotante con el mensaje, si lo hay.
        mensaje.value?.let { texto ->
            KitScreens.KitAvisoBanner(
                mensaje = texto,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}
