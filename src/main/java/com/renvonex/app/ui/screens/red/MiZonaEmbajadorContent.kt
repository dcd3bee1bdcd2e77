/*
 * Renders the ambassador's zone screen as one scrolling column that picks a view from the zone and
 * the steps stored in pilaZonas. Each child view gets callbacks that write a copy of the stack
 * with one step set or cleared. That state change recomposes this function, which then takes a
 * different branch. Without a zone it shows the selection panel when mostrarSeleccion is true,
 * otherwise a loading spinner.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.data.ZonaDeEmbajador
import com.renvonex.app.data.ZonaDelTablero
import componentes.PanelDeSeleccion
import tema.ColorDeAcento

/**
 * Contenido de Mi Zona. pilaZonas guarda el paso actual del recorrido: cantón, distrito del
 * cantón o distrito de la raíz.
 */
@Composable
internal fun MiZonaEmbajadorContent(
    padding: PaddingValues,
    zona: ZonaDeEmbajador?,
    navController: NavController,
    usuarioId: String,
    zonasDelTablero: List<ZonaDelTablero>,
    mostrarSeleccion: Boolean,
    ruta: MiZonaEmbajador.Ruta,
    seleccionPorDefecto: String,
    pilaZonas: MutableState<MiZonaEmbajador.Pila>,
    zonaPendiente: MutableState<String?>
) {
    // The outer padding sits outside the scroll, so the scaffold insets stay fixed, while the 16
    // dp padding is inside and scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("red.miZona"),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        if (zona != null) {
            val idParaPedir = MiZonaEmbajador.idParaPedir(zona)
            val canton = pilaZonas.value.canton
            val distritoDelCanton = pilaZonas.value.distritoDelCanton
            val distritoDeLaRaiz = pilaZonas.value.distritoDeLaRaiz
            // Branch order matters: a canton with a chosen district wins over the canton alone,
            // and any canton wins over a root district. So if canton and distritoDeLaRaiz are both
            // set, the root district stays hidden until the canton is cleared.
            if (canton != null && distritoDelCanton != null) {
                // The breadcrumb lists the zone and then the canton, and the district is requested
                // under the canton's zonaId. Going back clears only distritoDelCanton, which lands
                // in the canton view.
                VistaDeDistrito(
                    listOf(zona.nombre, canton.nombre),
                    distritoDelCanton,
                    canton.zonaId,
                    navController,
                    usuarioId,
                    remember { { pilaZonas.value = pilaZonas.value.copy(distritoDelCanton = null) } }
                )
            } else if (canton != null) {
                // Picking a district stores it in distritoDelCanton. Going back clears canton, so
                // the next recomposition falls to the root-district branch or the zone branch.
                VistaDeCanton(
                    zona.nombre,
                    canton,
                    navController,
                    usuarioId,
                    remember {
                        { distrito: ZonaDelTablero ->
                            pilaZonas.value = pilaZonas.value.copy(distritoDelCanton = distrito)
                        }
                    },
                    remember { { pilaZonas.value = pilaZonas.value.copy(canton = null) } }
                )
            } else if (distritoDeLaRaiz != null) {
                // A district chosen straight from the zone is requested under idParaPedir rather
                // than under a canton id.
                VistaDeDistrito(
                    listOf(zona.nombre),
                    distritoDeLaRaiz,
                    idParaPedir,
                    navController,
                    usuarioId,
                    remember { { pilaZonas.value = pilaZonas.value.copy(distritoDeLaRaiz = null) } }
                )
            } else {
                VistaDeZona(
                    zonasDelTablero,
                    zona,
                    navController,
                    usuarioId,
                    remember(idParaPedir) {
                        { elegido: ZonaDelTablero ->
                            zonaPendiente.value = idParaPedir
                            // The zone id is stored as pending before the canton is pushed. For
                            // example, choosing canton C sets canton = C, and the next pass takes
                            // the canton branch.
                            pilaZonas.value = pilaZonas.value.copy(canton = elegido)
                        }
                    },
                    remember {
                        { distrito: ZonaDelTablero ->
                            pilaZonas.value = pilaZonas.value.copy(distritoDeLaRaiz = distrito)
                        }
                    },
                    remember {
                        {
                            // Clearing all three steps in one copy returns straight to this zone
                            // view from any depth.
                            pilaZonas.value = pilaZonas.value.copy(
                                canton = null,
                                distritoDelCanton = null,
                                distritoDeLaRaiz = null
                            )
                        }
                    }
                )
            }
        } else if (mostrarSeleccion) {
            // A null ruta.seleccion falls back to seleccionPorDefecto.
            PanelDeSeleccion(navController, ruta.seleccion ?: seleccionPorDefecto, usuarioId, true)
        } else {
            // Sin zona todavía: indicador de carga.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = ColorDeAcento)
            }
        }
    }
}
