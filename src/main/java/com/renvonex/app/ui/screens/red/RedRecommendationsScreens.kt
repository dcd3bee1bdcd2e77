/*
 * Renders the recommendation features inside a Red profile, and every entry point returns nothing
 * while the remote `redFase3` flag is off. Tapping `RecommendButton` only sets `datos.isBusy` to
 * true. `RecommendFormSection` watches that flag and composes `RecommendForm`, and both of the
 * form's callbacks set it back to false. The form loads its sheet JSON, rebuilds the current
 * answers into a JSON object on every recomposition and asks `TextosDeRedFase3` what to show.
 * `RedSuggestionsPanel` draws the "recommended by your network" cards, rows and footer from the
 * same profile texts, plus a dealings block when `esTratos` is false.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeRedFase3
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import theme.ColorAcento
import theme.ColorChip

/**
 * Recomendaciones dentro de los perfiles de la Red, detrás de la bandera
 * remota `redFase3`: el botón para recomendar desde un perfil, la hoja para
 * escribir la recomendación y el panel "recomendado por tu red" con los
 * tratos con tu red.
 */

// MARK: el botón de recomendar del perfil, `red.recomendarBoton`.
@Composable
fun RecommendButton(perfilKey: String, datos: RedScreenState) {
    // `collectAsState` subscribes to the remote config, so switching the flag recomposes this
    // button and shows or hides it.
    if (!RemoteConfig.state.collectAsState().value.redFase3) return
    // The texts come from the currently selected option together with the profile key, so a change
    // to `selectedOption` can swap or remove the button.
    val desplegable = TextosDeRedFase3.perfilRecomendaciones(
        datos.selectedOption.value, perfilKey,
    )
    // A null `botonRecomendar` means this profile offers no recommendation, so nothing is drawn.
    val textoBoton = desplegable.botonRecomendar ?: return
    // Clip comes before background so the tint is circular, and clickable comes before padding so
    // the padding is part of the tap area. The click opens nothing directly; it only raises
    // `isBusy` for `RecommendFormSection`.
    Box(
        Modifier.clip(CircleShape)
            .background(ColorAcento.copy(alpha = 0.12f))
            .clickable { datos.isBusy.value = true }
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .testTag("red.recomendarBoton"),
        contentAlignment = Alignment.Center,
    ) {
        Text(textoBoton, color = ColorAcento, fontWeight = FontWeight.Bold, fontSize = 14.sp)
    }
}

// MARK: la hoja de recomendación
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendForm(perfilKey: String, onEnviar: () -> Unit, onCerrar: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val hojaJson = remember { mutableStateOf<JsonObject?>(null) }
    // Starts hidden, so nothing is composed until the loader reports through `onCerrarAction` that
    // the sheet may be shown.
    var oculto by remember { mutableStateOf(true) }
    // These holders are remembered without a key, so if `perfilKey` changes while the form is
    // composed, the sheet reloads but earlier selections and the typed message are kept.
    val categoriaSeleccionada = remember { mutableStateOf<String?>(null) }
    val comoSeleccionado = remember { mutableStateOf<String?>(null) }
    val mensaje = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }

    // Carga la hoja al abrirse, y de nuevo si cambia el perfil.
    LaunchedEffect(perfilKey) {
        // Runs again whenever `perfilKey` changes. The loader receives the JSON holder to fill and
        // a callback that writes `oculto`.
        CargarHojaRecomendarSalida(perfilKey, onEnviar, hojaJson, onCerrarAction = { oculto = it }, context)
    }
    // Mientras la hoja no está lista no se muestra nada.
    if (oculto) return

    // Rebuilt on every recomposition from the current answers. A missing choice is written as JSON
    // null; for example, no category, `como` set to "x" and no text gives
    // {"categoria":null,"como":"x","texto":""}.
    val claves = buildJsonObject {
        put("categoria", categoriaSeleccionada.value)
        put("como", comoSeleccionado.value)
        put("texto", mensaje.value)
    }
    // Even after loading, the computed output can hide the whole sheet, for example depending on
    // what has been answered so far.
    val salida = TextosDeRedFase3.hojaSalida(hojaJson.value, claves)
    if (!salida.visible) return
    // The category list is read from the `categorias` key of the loaded sheet. While `hojaJson` is
    // still null, it is passed as null.
    val categorias = LeerRed.lista(hojaJson.value, "categorias")
    // Swiping or tapping outside the sheet calls `onEnviar`, not `onCerrar`.
    ModalBottomSheet(onDismissRequest = onEnviar) {
        // The mutable holders are passed as they are, so the content can change selections, the
        // message, the sending flag and the sheet itself. Those changes recompose this form and
        // rebuild `claves`.
        RecommendSheetContent(
                context, salida, perfilKey, categorias,
                categoriaSeleccionada,
                comoSeleccionado,
                mensaje,
                enviando,
                hojaJson,
                onCerrar,
                onEnviar,
                scope,
        )
    }
}

/**
 * Both callbacks clear `isBusy`, which removes the form from composition. Its remembered state is
 * then dropped, so the next open starts hidden with an empty message and no selections.
 */
@Composable
fun RecommendFormSection(perfilKey: String, datos: RedScreenState) {
    if (RemoteConfig.state.collectAsState().value.redFase3 && datos.isBusy.value) {
        val onEnviar = { datos.isBusy.value = false }
        RecommendForm(perfilKey, onEnviar, onCerrar = { datos.isBusy.value = false })
    }
}

// MARK: el panel "recomendado por tu red"
@Composable
fun RedSuggestionsPanel(perfilKey: String, esTratos: Boolean, datos: RedScreenState) {
    if (!RemoteConfig.state.collectAsState().value.redFase3) return
    val context = LocalContext.current
    // This scope lives as long as the panel is composed and is passed to each card's menu.
    val scope = rememberCoroutineScope()
    val desplegable = TextosDeRedFase3.perfilRecomendaciones(datos.selectedOption.value, perfilKey)
    // The dealings block is computed only when this is not the dealings view. Otherwise it stays
    // null and is skipped below.
    val salidaTratos = if (!esTratos) {
        TextosDeRedFase3.tratosSalida(datos.pendingOption.value)
    } else {
        null
    }

    // The cards-and-rows panel and the dealings block are shown independently, so either one can
    // appear without the other.
    if (desplegable.visible) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag("red.recomendadoPorTuRed"),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            desplegable.titulo?.let {
                Text(text = it, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
            for (tarjeta in desplegable.tarjetas) {
                // Remembered by position in the loop, so a card's menu open state follows its slot
                // rather than its identity if the list changes order.
                val selection = remember { mutableStateOf(false) }
                Column(
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = tarjeta.titulo,
                            modifier = Modifier.weight(1f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The overflow icon appears only for cards that have menu entries.
                        if (tarjeta.menu.isNotEmpty()) {
                            // The `Box` anchors the `DropdownMenu` to the icon button, so the menu
                            // opens next to it.
                            Box {
                                IconButton(onClick = { selection.value = true }) {
                                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                                }
                                DropdownMenu(
                                    expanded = selection.value,
                                    onDismissRequest = { selection.value = false },
                                ) {
                                    // The menu receives `selection` so it can close itself after
                                    // an action.
                                    RedSuggestionsMenu(tarjeta, scope, context, datos, selection)
                                }
                            }
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        for (chip in tarjeta.chips) {
                            Box(
                                Modifier.clip(CircleShape)
                                    .background(ColorChip.copy(alpha = 0.1f))
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                            ) {
                                Text(text = chip, color = ColorChip, fontSize = 10.sp, fontWeight = FontWeight.Medium)
                            }
                        }
                    }
                    Text(
                        text = tarjeta.cita,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        fontSize = 12.sp,
                    )
                    Text(
                        text = tarjeta.pie,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 11.sp,
                    )
                }
            }
            // Each row's test tag includes `renglon.id`, so tests can find rows one by one.
            for (renglon in desplegable.renglones) {
                Row(
                    Modifier.fillMaxWidth().testTag("red.recomendadoPorTuRed.sinTexto.${renglon.id}"),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier.clip(CircleShape)
                            .background(ColorChip.copy(alpha = 0.1f))
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                    ) {
                        Text(text = renglon.oficio, color = ColorChip, fontSize = 10.sp, fontWeight = FontWeight.Medium)
                    }
                    Text(
                        text = renglon.texto,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                        fontSize = 12.sp,
                    )
                }
            }
            // The optional footer is drawn after all cards and rows.
            desplegable.pie?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 11.sp,
                )
            }
        }
    }
    // Drawn only when dealings were computed and report themselves as visible.
    if (salidaTratos != null && salidaTratos.visible) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .testTag("red.tratosConTuRed"),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // A null title falls back to an empty string, so this `Text` is always composed, while
            // the subtitle is drawn only when present.
            Text(text = salidaTratos.titulo ?: "", fontSize = 13.sp, fontWeight = FontWeight.Bold)
            salidaTratos.subtitulo?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 11.sp,
                )
            }
        }
    }
}
