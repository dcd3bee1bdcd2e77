/*
 * Renders the body of the helped-people list from the model's Estado: a spinner while Cargando, a
 * banner when Apagado or on Fallo, and the full list when Listo. The Fallo banner retries by
 * launching modelo.cargar() from a scope remembered in that branch. In Listo, a summary line sits
 * above a horizontally scrolling row of filter chips and then the rows. Chips only write filtro;
 * the rows shown are whatever personas list is passed in.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.FiltroDeManos
import com.renvonex.app.data.ManosPalabras
import com.renvonex.app.data.ModeloDeGenteQueAyudaste
import com.renvonex.app.data.PersonaAyudada
import com.renvonex.app.data.ResumenDeManos
import kotlinx.coroutines.launch
import theme.ColorTokens

/** Cuerpo de la lista de manos: avisos de estado, resumen, filtros y filas. */
@Composable
fun ManosListaContenido(
    modelo: ModeloDeGenteQueAyudaste,
    estado: State<ModeloDeGenteQueAyudaste.Estado>,
    personas: List<PersonaAyudada>,
    resumen: State<ResumenDeManos>,
    filtro: MutableState<FiltroDeManos>,
    ubicacion: State<List<PersonaAyudada>>,
    navController: NavController,
    padding: PaddingValues
) {
    // The Box fills the space left inside the caller's padding and carries the red.manos.lista tag
    // whichever state is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .testTag("red.manos.lista")
    ) {
        // Binding the value to e lets the Fallo branch read e.mensaje through a smart cast, and
        // reading estado here recomposes the body whenever the model switches state.
        when (val e = estado.value) {
            is ModeloDeGenteQueAyudaste.Estado.Cargando ->
                ProgressSpinner()
            is ModeloDeGenteQueAyudaste.Estado.Apagado ->
                AvisoBanner(ManosPalabras.sinTarjeta, null)
            is ModeloDeGenteQueAyudaste.Estado.Fallo -> {
                // The scope is remembered only while the Fallo branch is in composition and is
                // cancelled when that branch leaves it.
                val scope = rememberCoroutineScope()
                // The Apagado banner gets null as its second argument; this one gets a click
                // callback that launches modelo.cargar() in that scope.
                AvisoBanner(e.mensaje) { scope.launch { modelo.cargar() } }
            }
            is ModeloDeGenteQueAyudaste.Estado.Listo -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Reading resumen.value here redraws the summary line whenever a new
                // ResumenDeManos is published.
                Text(
                    ManosPalabras.resumen(resumen.value),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .testTag("red.manos.resumen")
                )
                // Filtros como chips seleccionables.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One chip per FiltroDeManos entry in declaration order; the entry equal to
                    // filtro.value is drawn white on the accent colour, the rest on an 8%
                    // onSurface tint, and an entry named ABC gets the tag red.manos.filtro.abc.
                    FiltroDeManos.entries.forEach { opcion ->
                        val seleccionado = filtro.value == opcion
                        // Modifier order matters: clip comes before background so the fill is
                        // circular, and clickable and background come before padding so the padded
                        // area is both tinted and tappable.
                        Text(
                            opcion.titulo,
                            color = if (seleccionado) Color.White else MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (seleccionado) ColorTokens.acento
                                    else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)
                                )
                                .clickable { filtro.value = opcion }
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                                .testTag("red.manos.filtro.${opcion.name.lowercase()}")
                        )
                    }
                }
                when {
                    // Checked before personas, so an empty ubicacion shows the vacia message even
                    // if personas is also empty; sinResultados appears only when ubicacion has
                    // entries but personas has none.
                    ubicacion.value.isEmpty() -> Text(
                        ManosPalabras.vacia,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .testTag("red.manos.vacia")
                    )
                    // Otherwise each person becomes a PersonaAyudadaRow in list order, and its tap
                    // navigates to RedRoutes.contacto with that person's userId.
                    personas.isEmpty() -> Text(
                        ManosPalabras.sinResultados,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                    else -> personas.forEach { persona ->
                        PersonaAyudadaRow(
                            persona,
                            onClick = { navController.navigate(RedRoutes.contacto(persona.userId)) }
                        )
                    }
                }
            }
        }
    }
}
