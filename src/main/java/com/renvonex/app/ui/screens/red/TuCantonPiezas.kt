package com.renvonex.app.ui.screens.red

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The pieces of the canton section (TuCantonScreen) that the tree did not hold.

/**
 * The people who joined per week ("serie_8_semanas"), as bars scaled to the largest week (never below 1), with
 * the weeks' labels ([TextosDeLaRed.etiquetasDelGrafico]) under them: the Kotlin form of the restored
 * UiHelpers.WeeklyChart (app/helpers, out). With no series nothing is drawn.
 */
@Composable
fun WeeklyChart(payload: JsonObject) {
    val valores = (payload["serie_8_semanas"] as? JsonArray ?: JsonArray(emptyList()))
        .map { (it as? JsonPrimitive)?.content?.toDoubleOrNull() ?: 0.0 }
    if (valores.isEmpty()) return
    val semanas = (payload["semanas"] as? JsonArray ?: JsonArray(emptyList())).map { (it as? JsonPrimitive)?.content }
    val tope = (valores.maxOrNull() ?: 0.0).let { if (it < 1.0) 1.0 else it }
    val colorBarra = MaterialTheme.colorScheme.primary
    val colorVacio = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)
    Canvas(Modifier.fillMaxWidth().height(90.dp).testTag("red.tuCanton.grafico")) {
        dibujarBarrasRed(valores, tope, colorBarra, colorVacio)
    }
    if (semanas.isNotEmpty()) {
        Row(Modifier.fillMaxWidth()) {
            for (etiqueta in TextosDeLaRed.etiquetasDelGrafico(semanas.map { it ?: "" }).etiquetas) {
                Text(
                    etiqueta, Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 10.sp, textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/** The zone's own line (with phase 4 on): its id, which opens the zone's canton screen, and "Ver zonas". */
@Composable
fun ZonaIdLine(zonaId: String, onVerZonas: () -> Unit, onAbrir: (String) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onAbrir("red_canton_zona/" + Uri.encode(zonaId)) }, Modifier.weight(1f)) {
            Text(zonaId, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
        }
        TextButton(onClick = onVerZonas) { Text("Ver zonas") }
    }
}

/** Asks before opening a canton's community (with phase 4 on): "Abrir" opens it, anything else closes. */
@Composable
fun ComunidadDialog(zonaId: String, canton: String, onCerrar: () -> Unit, onAbrir: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCerrar,
        title = { Text(canton.ifEmpty { zonaId }) },
        text = { Text("Comunidad de ${canton.ifEmpty { zonaId }}") },
        confirmButton = { TextButton(onClick = onAbrir) { Text("Abrir") } },
        dismissButton = { TextButton(onClick = onCerrar) { Text("Cerrar") } },
    )
}

/**
 * Proposing an Embajador for a canton row without one (the row's "Proponer"; the Kotlin form of the restored
 * UiHelpers.ZonaSheet, whose content ProfileContentLambda the tree does not hold): one of the row's candidates,
 * why, and [SendEmbajadorProposal] (proponer_embajador). Sent, it closes; a row without a zone draws nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZonaSheet(zona: JsonObject, onCerrar: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val elegido = remember { mutableStateOf<String?>(null) }
    val motivo = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    val aviso = remember { mutableStateOf<String?>(null) }
    val zonaId = LeerRed.texto(zona, "zona_id") ?: return
    val canton = LeerRed.texto(zona, "canton") ?: LeerRed.texto(zona, "zona_nombre") ?: ""
    ModalBottomSheet(onDismissRequest = onCerrar) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 22.dp).padding(bottom = 24.dp).testTag("red.tuZona.proponer"),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("Proponer Embajador de $canton", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            LeerRed.lista(zona, "candidatos").forEach { c ->
                val id = LeerRed.texto(c, "user_id") ?: return@forEach
                Row(Modifier.clickable { elegido.value = id }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = elegido.value == id, onClick = { elegido.value = id })
                    Text(LeerRed.texto(c, "nombre") ?: "Alguien")
                }
            }
            OutlinedTextField(
                motivo.value, { motivo.value = it }, Modifier.fillMaxWidth().testTag("red.tuZona.proponer.motivo"),
                placeholder = { Text("¿Por qué es de confianza?") },
            )
            aviso.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 13.sp) }
            val persona = elegido.value
            Button(
                enabled = persona != null && motivo.value.isNotBlank() && !enviando.value,
                onClick = {
                    if (persona != null) {
                        enviando.value = true
                        scope.launch {
                            SendEmbajadorProposal(zonaId, persona, context, { onCerrar() }, motivo, enviando, aviso)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().testTag("red.tuZona.proponer.enviar"),
            ) { Text("Proponer") }
        }
    }
}
