package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.HojaRecomendarSalida
import com.renvonex.app.data.ItemMenuDeTarjeta
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase3Api
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TarjetaRecomendacionSalida
import com.renvonex.app.data.TextosDeRedFase3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

// The community layer of a profile (redFase3): the state a profile screen keeps for it, the host of
// its recommend form, and the pieces RedRecommendationsScreens calls. Written from their callers.

/**
 * The profile's community state for [perfilKey]: what the network recommends about the person and
 * the deals with your network ([cargarTratosRed]; on your own profile only the recommendations).
 * It reloads when the profile, the flag or the reload counter (`recarga`) changes.
 */
@Composable
fun rememberRedScreenState(perfilKey: String, esPropio: Boolean): RedScreenState {
    val estado = remember(perfilKey) { RedScreenState() }
    val permiso = RemoteConfig.state.collectAsState()
    LaunchedEffect(perfilKey, esPropio, permiso.value.redFase3, estado.recarga.intValue) {
        cargarTratosRed(estado, perfilKey, esPropio, permiso)
    }
    return estado
}

/** The recommend form of the profile, open while [datos] says so: [RecommendFormSection]. */
@Composable
fun RedStateHost(perfilKey: String, datos: RedScreenState) = RecommendFormSection(perfilKey, datos)

/**
 * Loads the recommend sheet's options for [perfilKey] into [hojaJson] and shows the sheet
 * ([onCerrarAction] false). An answer that isn't Ok leaves the sheet hidden, shows the network's
 * notice and closes the form ([onEnviar]).
 */
internal suspend fun CargarHojaRecomendarSalida(
    perfilKey: String,
    onEnviar: () -> Unit,
    hojaJson: MutableState<JsonObject?>,
    onCerrarAction: (Boolean) -> Unit,
    context: Context,
) {
    val json = (RedFase3Api.opcionesParaRecomendar(perfilKey) as? RedDeConfianza.Respuesta.Ok)?.json
    val salida = TextosDeRedFase3.hojaSalida(json, null)
    if (json == null || !salida.visible) {
        (salida.aviso ?: TextosDeRedFase3.resultadoDeAccion(json).aviso)?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
        onEnviar()
        return
    }
    hojaJson.value = json
    onCerrarAction(false)
}

/**
 * The recommend sheet's body as [salida] words it: the trades to pick ([categorias], in the same
 * order as its chips), the quota, how you know the person, why, and the send button, which
 * recommends through [RecomendacionJob].
 */
@Composable
internal fun RecommendSheetContent(
    context: Context,
    salida: HojaRecomendarSalida,
    perfilKey: String,
    categorias: List<JsonObject>,
    categoriaSeleccionada: MutableState<String?>,
    comoSeleccionado: MutableState<String?>,
    mensaje: MutableState<String>,
    enviando: MutableState<Boolean>,
    hojaJson: MutableState<JsonObject?>,
    onCerrar: () -> Unit,
    onEnviar: () -> Unit,
    scope: CoroutineScope,
) {
    // The "como" chips come in this order from hojaSalida: a job, then known from before.
    val comoClaves = listOf("trabajo", "de_antes")
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp).testTag("red.hojaRecomendar"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        salida.titulo?.let { Text(it, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
        salida.subtitulo?.let { Text(it, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)) }
        salida.preguntaOficio?.let { Text(it, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            salida.oficios.orEmpty().forEachIndexed { i, chip ->
                FilterChip(
                    selected = chip.estado == "elegido",
                    enabled = chip.estado != "apagado",
                    onClick = { categoriaSeleccionada.value = LeerRed.texto(categorias.getOrNull(i), "categoria") },
                    label = { Text(chip.texto) },
                )
            }
        }
        salida.cupo?.let { Text(it.texto, fontSize = 12.sp) }
        salida.preguntaComo?.let { Text(it, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            salida.como.orEmpty().forEachIndexed { i, chip ->
                FilterChip(
                    selected = chip.estado == "elegido",
                    onClick = { comoSeleccionado.value = comoClaves.getOrNull(i) },
                    label = { Text(chip.texto) },
                )
            }
        }
        salida.preguntaPorque?.let { Text(it, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
        OutlinedTextField(value = mensaje.value, onValueChange = { mensaje.value = it }, modifier = Modifier.fillMaxWidth())
        salida.nota?.let { Text(it, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onCerrar) { Text("Cerrar") }
            salida.boton?.let { boton ->
                Button(
                    enabled = boton.activo && !enviando.value,
                    onClick = {
                        // The trade sent is the chosen chip's (hojaSalida picks it the same way).
                        val elegida = salida.oficios.orEmpty().indexOfFirst { it.estado == "elegido" }
                        val categoria = LeerRed.texto(categorias.getOrNull(elegida), "categoria") ?: return@Button
                        val como = comoClaves.getOrNull(salida.como.orEmpty().indexOfFirst { it.estado == "elegido" }) ?: ""
                        enviando.value = true
                        scope.launch {
                            RecomendacionJob(perfilKey, categoria, como, onEnviar, onCerrar, mensaje, enviando, context, hojaJson)
                        }
                    },
                ) { Text(boton.texto) }
            }
        }
    }
}

/**
 * The menu of a recommendation card: one entry per [tarjeta] action. Every entry closes the menu;
 * "retirar" withdraws the recommendation ([retirarRecomendacionAccion], which reloads the layer).
 */
@Composable
internal fun RedSuggestionsMenu(
    tarjeta: TarjetaRecomendacionSalida,
    scope: CoroutineScope,
    context: Context,
    datos: RedScreenState,
    selection: MutableState<Boolean>,
) {
    tarjeta.menu.forEach { item: ItemMenuDeTarjeta ->
        DropdownMenuItem(
            text = { Text(item.texto) },
            onClick = {
                selection.value = false
                if (item.accion == "retirar") scope.launch { retirarRecomendacionAccion(item.id, datos, context) }
            },
        )
    }
}
