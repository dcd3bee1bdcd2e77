/*
 * Draws the team screen of the network area as content taking a modifier, composer and change
 * flags, and reads the caller's states on each composition. With a ready team and a districtId it
 * shows that district's card. Otherwise it shows an unavailable notice, a spinner while no team is
 * loaded, or the team view. The team view's reload callback clears the team, which brings back the
 * spinner, and increments reloadCounter.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.renvonex.app.data.Cobertura
import com.renvonex.app.data.EquipoSalida
import com.renvonex.app.data.EstadoDelEquipo
import com.renvonex.app.data.FichaDeDistrito
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.data.ZonaDelTablero

import theme.accentColor
import k1.*

/**
 * El cuerpo de la pantalla del equipo de Mi Red: la ficha de un distrito si hay «districtId»,
 * un aviso si aún no está disponible, la carga mientras no hay equipo o la vista del equipo.
 */
class RedEquipoScreenContent(
    private val districtId: String?,
    private val navController: NavController,
    private val onDistrictPicked: (ZonaDelTablero) -> Unit,
    private val onZonePicked: ((ZonaDelTablero) -> Unit)?,
    private val equipoState: MutableState<EquipoSalida?>,
    private val codigoState: MutableState<String?>,
    private val districtState: MutableState<FichaDeDistrito?>,
    private val zonaState: MutableState<Boolean?>,
    private val pendingState: MutableState<Boolean>,
    private val noDisponibleState: MutableState<Boolean>,
    private val reloadCounter: MutableIntState,
) : Function3<Modifier, Composer, Int, Unit> {

    // The modifier passed in goes only to the outer column, which is tagged red.equipo; the
    // children build their own Modifier.
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // El cuerpo es una lambda componible; se ejecuta con el composer recibido.
        val content: @Composable (Modifier) -> Unit = { mod ->
            Column(
                modifier = mod.testTag("red.equipo"),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // The team is read once per composition, so every branch below sees the same
                // value.
                val equipo = equipoState.value
                // The district card only applies when the team is LISTO and a districtId was
                // given. In any other case the general branches below run, even when a districtId
                // is set.
                if (equipo != null && equipo.estado == EstadoDelEquipo.LISTO && districtId != null) {
                    // Only canton coverage carries district cards; any other coverage gives null
                    // and falls through to the not-found text.
                    val fichas = (equipo.cobertura as? Cobertura.Canton)?.pantalla?.fichas
                    // Cards are matched by id, and the first match wins.
                    val ficha = fichas?.find { it.id == districtId }
                    if (ficha != null) {
                        // The second argument is true when codigoState holds a code; the back
                        // action pops this screen off the navigation stack.
                        DistritoDetalle(
                            ficha,
                            codigoState.value != null,
                            { navController.popBackStack() },
                        )
                    } else {
                        // Shown when the team is ready but no card has the requested districtId.
                        Text(
                            text = MiZonaEmbajador.T.distritoYaNoEsta,
                            modifier = Modifier.testTag("miZona.distritoYaNoEsta"),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        )
                    }
                } else {
                    // The order of checks matters: the unavailable flag is tested before the null
                    // team, so its notice replaces the spinner even while nothing is loaded.
                    when {
                        noDisponibleState.value -> {
                            Text(
                                text = "Esto todavía no está disponible. Llega en estos días.",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            )
                        }

                        equipo == null -> {
                            Box(
                                modifier = Modifier.fillMaxSize().padding(top = 60.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator(color = accentColor)
                            }
                        }

                        else -> {
                            // The last argument is null when no onZonePicked was given. Otherwise
                            // each picked card is turned into a ZonaDelTablero from its id and
                            // zona before being handed on.
                            EquipoPantalla(
                                equipo,
                                codigoState.value,
                                {
                                    // Clearing the team first makes the next composition show the
                                    // spinner, and incrementing the counter marks that a reload
                                    // was asked for.
                                    equipoState.value = null
                                    reloadCounter.intValue++
                                },
                                { navController.navigate("referral") },
                                { zonaState.value = it },
                                { onDistrictPicked(it) },
                                onZonePicked?.let { alElegir ->
                                    { f: FichaDeDistrito -> alElegir(ZonaDelTablero(f.id, f.zona)) }
                                },
                            )
                        }
                    }
                }
            }
        }
        // The suppression is needed because the cast to a three-argument function type cannot be
        // checked at compile time.
        @Suppress("UNCHECKED_CAST")
        (content as (Modifier, Composer, Int) -> Unit)(modifier, composer, changed)
    }
}
