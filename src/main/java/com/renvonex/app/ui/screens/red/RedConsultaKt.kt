// the restored Java/Kotlin callers name this file's class RedConsultaKt (ZonaEnvioDispatcher, chat's ChatDispatchLambda2)
@file:JvmName("RedConsultaKt")

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ConsultaSalida
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeRedFase4
import com.renvonex.app.ui.screens.profile.FormularioConsulta
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import textos.traducir

// the written FranjaSalida names its shown flag cargo (TextosDeRedFase4.franjaSalida sets it false when there is no strip)
private val com.renvonex.app.data.FranjaSalida.visible: Boolean get() = cargo

/*
 * Atajos de la consulta de la Red. Solo se muestran si la salida es visible y
 * trae atajos; cada atajo abre el panel para formular la consulta.
 */
@Composable
@JvmName("renderAtajos") // ZonaEnvioDispatcher's restart: (estado, nombre, onEscribir)
fun AtajosConsulta(
    estado: Triple<String?, ConsultaSalida, String>,
    nombre: String?,
    onEscribir: (String) -> Unit,
) {
    val userId = estado.third
    val salida = estado.second
    // Returning here, before any remember call, means the remembered state below is only held
    // while shortcuts are shown. The open panel and the payload are therefore dropped whenever the
    // salida stops being visible or loses its shortcuts.
    if (!salida.visible || salida.atajos.isNullOrEmpty()) return

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val consultaAbierta = remember { mutableStateOf<String?>(null) }
    // Keyed on nombre and userId, so the payload is rebuilt when either changes and kept
    // otherwise. A null nombre is sent as an empty string: with userId "u1" and no name, the
    // payload is {"user_id":"u1","nombre":""}.
    val payload = remember(nombre, userId) {
        buildJsonObject {
            put("user_id", userId)
            put("nombre", nombre ?: "")
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Copying responder to a local val lets the null check smart-cast it before it is passed
        // to traducir.
        val responder = salida.responder
        if (responder != null) {
            Text(
                text = traducir(responder),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 11.sp,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each shortcut string becomes one button, and its text also forms the end of the test
            // tag, so two equal shortcuts would share a tag.
            for (atajo in salida.atajos) {
                // Remembered per shortcut and payload so the lambda is not recreated on every
                // recomposition. It sets consultaAbierta before calling onEscribir, which opens
                // the panel for that shortcut while also handing the text to the caller.
                val onClick = remember(atajo, payload) {
                    {
                        consultaAbierta.value = atajo
                        onEscribir(atajo)
                    }
                }
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.testTag("red.consulta.atajo." + atajo),
                ) {
                    Text(atajo)
                }
            }
        }
    }

    // There is a single consultaAbierta value, so at most one panel is open at a time. A second
    // click replaces the shortcut shown.
    val abierta = consultaAbierta.value
    if (abierta != null) {
        // Closing the panel just clears the open shortcut. That removes PanelConsulta from
        // composition on the next recomposition.
        val onDismiss = remember { { consultaAbierta.value = null } }
        PanelConsulta(abierta, payload, onDismiss)
    }
}

/*
 * Apartado de la consulta: franja del chat y, si se pide, la franja del
 * embajador con el estado y sus líneas.
 */
@Composable
@JvmName("renderEstado") // chat's ChatDispatchLambda2 restart: (estado, mostrarSalida)
fun ConsultaRed(estado: Triple<String?, ConsultaSalida, String>, mostrarSalida: Boolean) {
    // This one 60%-alpha colour is shared by both strips and by the state lines.
    val textColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    Column(
        modifier = Modifier.fillMaxWidth().testTag("red.consulta"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The first element is the chat strip. rememberConsultaRed fills it only when its franja
        // is visible, and otherwise leaves it null.
        val franjaChat = estado.first
        if (franjaChat != null) {
            Text(
                text = traducir(franjaChat),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)
                    .testTag("red.consulta.franjaChat"),
                color = textColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        val salida = estado.second
        // The ambassador section needs both the caller's flag and a visible salida. A null franja
        // hides only that strip's text, while the state box below is still drawn.
        if (mostrarSalida && salida.visible) {
            val franja = salida.franja
            if (franja != null) {
                Text(
                    text = traducir(franja),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
                        .testTag("red.consulta.franjaEmbajador"),
                    color = textColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
                    .padding(12.dp)
                    .testTag("red.consulta.estado"),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // When estado is null, the title is translated from an empty string and the box
                // keeps its background.
                Text(
                    text = traducir(salida.estado?.titulo ?: ""),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Each line is shown as "etiqueta: texto", with the two parts translated
                // separately and joined with a colon.
                val lineas = salida.estado?.lineas
                if (lineas != null) {
                    for (linea in lineas) {
                        Text(
                            text = traducir(linea.etiqueta) + ": " + traducir(linea.texto),
                            color = textColor,
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Hosts FormularioConsulta in a modal bottom sheet. It owns the text, sending and error states
 * that the form reads and writes, which are remembered without keys. They last only while the
 * panel is composed, so reopening it after a dismiss starts from empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PanelConsulta(atajo: String, payload: JsonObject, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val texto = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The user id is read back from the payload, and an empty string is used when the key is
    // missing.
    val userId = LeerRed.texto(payload, "user_id") ?: ""
    ModalBottomSheet(onDismissRequest = onDismiss) {
        FormularioConsulta(
            atajo = atajo,
            payload = payload,
            scope = scope,
            userId = userId,
            context = context,
            onDismiss = onDismiss,
            texto = texto,
            error = error,
            enviando = enviando,
        )
    }
}

/*
 * Estado de la consulta de la Red: (franja del chat, salida de la consulta, userId).
 * null si la fase 4 está apagada o no hay nada visible.
 */
@Composable
fun rememberConsultaRed(userId: String): Triple<String?, ConsultaSalida, String>? {
    // Collecting the remote config as state means a change to redFase4 recomposes this function
    // and restarts the effect below.
    val config by RemoteConfig.state.collectAsState()
    // Both JSON holders are keyed on userId, so switching user resets them to null until the new
    // load fills them.
    val franjaJson = remember(userId) { mutableStateOf<JsonObject?>(null) }
    val consultaJson = remember(userId) { mutableStateOf<JsonObject?>(null) }
    // The effect is declared before the redFase4 check, so it is launched whatever the flag's
    // value. It restarts on any change of user or flag.
    LaunchedEffect(userId, config.redFase4) {
        cargarConsultaRed(userId, config, franjaJson, consultaJson)
    }
    if (!config.redFase4) return null

    val franjaSalida = TextosDeRedFase4.franjaSalida(franjaJson.value)
    // The current time is passed as an ISO-8601 string with offset, and it is taken again on every
    // recomposition.
    val consultaSalida = TextosDeRedFase4.consultaSalida(consultaJson.value, OffsetDateTime.now().toString())
    // Returns null only when both outputs are hidden. If only the consulta is visible, the triple
    // still comes back, with a null chat strip.
    if (!franjaSalida.visible && !consultaSalida.visible) return null
    return Triple(if (franjaSalida.visible) franjaSalida.texto else null, consultaSalida, userId)
}
