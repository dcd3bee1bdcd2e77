/*
 * Compose pieces for permission and verification prompts. There are inline banners (a rounded
 * error-coloured row with a message, "Activar" and "Cerrar"), bottom sheets whose dismissal runs
 * the negative action, and a wrapping row of coloured pills for a client. Every banner builds its
 * child test tags by adding ".activar" or ".cerrar" to its own tag. AvisosBanner is the one
 * stateful banner: it shows and hides itself through the shared `Avisos.franja` flow. The other
 * composables keep no state and pass every action to their callbacks or to NotificationsSettings.
 */
@file:JvmName("PermissionComponents")

package com.renvonex.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.ComoVieneElCliente
import com.renvonex.app.data.VerificarParaSeguir
import kotlinx.serialization.json.JsonObject
import texto.textoUi

/**
 * Franja que avisa que las notificaciones están apagadas; sólo se muestra mientras
 * `Avisos.franja` esté activa
 */
@Composable
fun AvisosBanner(modifier: Modifier = Modifier) {
    // The context is read during composition because the click lambdas below run outside it and
    // cannot read a CompositionLocal.
    val context = LocalContext.current
    // Collecting the flow recomposes the banner whenever its value changes. While it is false
    // nothing is emitted, so the "avisos.franja" tag is absent from the tree.
    if (!Avisos.franja.collectAsState().value) return
    // Same layout as PermissionBanner, with the fixed tag "avisos.franja", so the button tags
    // follow the same "<tag>.activar" and "<tag>.cerrar" pattern.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.errorContainer)
            .padding(start = 12.dp)
            .testTag("avisos.franja"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message all width left over after both buttons, so long text wraps
        // rather than pushing the buttons off screen.
        Text(
            textoUi("Tus notificaciones están apagadas: te podés perder mensajes"),
            modifier = Modifier.weight(1f).padding(vertical = 10.dp),
            color = MaterialTheme.colorScheme.onErrorContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
        TextButton(
            onClick = { NotificationsSettings.open(context) },
            modifier = Modifier.testTag("avisos.franja.activar"),
        ) { Text("Activar") }
        // Closing writes false into the shared flow, which hides this banner and changes the value
        // for every other collector of `Avisos.franja`.
        TextButton(
            onClick = { (Avisos.franja as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = false },
            modifier = Modifier.testTag("avisos.franja.cerrar"),
        ) { Text("Cerrar") }
    }
}

/**
 * Franja que invita a activar las notificaciones
 */
@Composable
fun NotificationsPrompt(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // PermissionBanner takes no modifier, so the caller's modifier is applied through this
    // wrapping Box.
    Box(modifier) {
        // Both buttons hand the context to NotificationsSettings, and the banner keeps no
        // dismissed state of its own.
        PermissionBanner(
            message = "Activá las notificaciones: te avisamos cuando alguien te escribe",
            tag = "home.avisosSinPreguntar",
            onActivate = { NotificationsSettings.open(context) },
            onClose = { NotificationsSettings.dismiss(context) },
        )
    }
}

/**
 * Franja que avisa que la ubicación está apagada
 */
@Composable
fun LocationOffNotice(alActivar: () -> Unit, alCerrar: () -> Unit, modifier: Modifier = Modifier) {
    // Both actions come from the caller, who decides when to stop showing the notice.
    Box(modifier) {
        PermissionBanner(
            message = "Tu ubicación está apagada: no vas a ver los syteto cerca tuyo",
            tag = "home.ubicacionApagada",
            onActivate = alActivar,
            onClose = alCerrar,
        )
    }
}

/**
 * Franja de aviso con "Activar" + cerrar y un tag propio de la franja (los tests la reconocen
 * sin acoplarse al texto)
 */
@Composable
fun PermissionBanner(
    message: String,
    tag: String,
    onActivate: () -> Unit,
    onClose: () -> Unit,
) {
    // The modifier order matters: the outer padding sets the margin before clipping, and the start
    // padding after background indents the text inside the coloured area.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.errorContainer)
            .padding(start = 12.dp)
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            textoUi(message),
            modifier = Modifier.weight(1f).padding(vertical = 10.dp),
            color = MaterialTheme.colorScheme.onErrorContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
        // With tag "home.ubicacionApagada" this button is tagged "home.ubicacionApagada.activar"
        // and the next one "home.ubicacionApagada.cerrar".
        TextButton(onClick = onActivate, modifier = Modifier.testTag("$tag.activar")) {
            Text("Activar")
        }
        TextButton(onClick = onClose, modifier = Modifier.testTag("$tag.cerrar")) {
            Text("Cerrar")
        }
    }
}

/**
 * Hoja inferior con dos acciones: "Activar en ajustes" y "Ahora no"; cerrarla equivale a "Ahora no"
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPermissionSheet(
    onActivarEnAjustes: () -> Unit,
    onAhoraNo: () -> Unit,
) {
    // A swipe-down or scrim tap calls onAhoraNo, the same callback as the button. The caller must
    // stop composing the sheet to actually remove it.
    ModalBottomSheet(onDismissRequest = onAhoraNo) {
        Column(Modifier.fillMaxWidth()) {
            Button(onClick = onActivarEnAjustes) { Text("Activar en ajustes") }
            TextButton(onClick = onAhoraNo) { Text("Ahora no") }
        }
    }
}

/**
 * Hoja inferior con “Verificar”; cerrarla llama a onCerrar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerificationSheet(
    motivo: VerificarParaSeguir.Motivo?,
    onVerificar: () -> Unit,
    onCerrar: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onCerrar) {
        Column(Modifier.fillMaxWidth()) {
            // With a null motivo the sheet shows only the two buttons.
            if (motivo != null) Text(motivo.texto)
            Button(onClick = onVerificar) { Text("Verificar") }
            TextButton(onClick = onCerrar) { Text("Cerrar") }
        }
    }
}

/**
 * Píldoras del cliente, cargado a partir de su id. Un conjunto vacío no dibuja nada
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ClientPillList(clienteId: String, modifier: Modifier) {
    // The producer restarts whenever clienteId changes. The held value is not reset to null on
    // restart, so the previous client's pills stay visible until the new load assigns a value.
    val cliente = produceState<JsonObject?>(initialValue = null, clienteId) {
        value = ComoVieneElCliente.de(clienteId)
    }
    // On the first frame cliente is still null, and whatever pastillas returns for null is drawn.
    val pastillas = com.renvonex.app.data.ComoVieneElCliente.pastillas(cliente.value)
    // An empty list skips the FlowRow entirely, so neither the row nor its "cliente.pastillas" tag
    // exists.
    if (pastillas.isEmpty()) return
    // Pills wrap onto new lines, with 6dp between pills and 4dp between lines.
    FlowRow(
        modifier = modifier.testTag("cliente.pastillas"),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for (p in pastillas) {
            // RoundedCornerShape(50) means 50 percent corners, which turns each padded box into a
            // capsule.
            Column(
                Modifier
                    .background(
                        when (p.tono) {
                            // These `when` expressions have no else, so adding a Tono forces all
                            // three mappings (background, border, text) to be updated.
                            ComoVieneElCliente.Tono.NEUTRO -> MaterialTheme.colorScheme.surfaceVariant
                            ComoVieneElCliente.Tono.VERDE -> MaterialTheme.colorScheme.primaryContainer
                            ComoVieneElCliente.Tono.ROJO -> MaterialTheme.colorScheme.errorContainer
                        },
                        RoundedCornerShape(50),
                    )
                    .border(
                        1.dp,
                        when (p.tono) {
                            ComoVieneElCliente.Tono.NEUTRO -> MaterialTheme.colorScheme.outline
                            ComoVieneElCliente.Tono.VERDE -> MaterialTheme.colorScheme.primary
                            ComoVieneElCliente.Tono.ROJO -> MaterialTheme.colorScheme.error
                        },
                        RoundedCornerShape(50),
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .testTag("mensajes.pill"),
            ) {
                // The text uses the matching "on" colour of the fill so it stays legible on each
                // tone.
                Text(
                    p.texto,
                    color = when (p.tono) {
                        ComoVieneElCliente.Tono.NEUTRO -> MaterialTheme.colorScheme.onSurfaceVariant
                        ComoVieneElCliente.Tono.VERDE -> MaterialTheme.colorScheme.onPrimaryContainer
                        ComoVieneElCliente.Tono.ROJO -> MaterialTheme.colorScheme.onErrorContainer
                    },
                )
            }
        }
    }
}

/**
 * Hoja inferior con “Activar” y “Ahora no”; cerrarla equivale a “Ahora no”
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivationSheet(
    onActivar: () -> Unit,
    onAhoraNo: () -> Unit,
) {
    // Same structure as SettingsPermissionSheet with a shorter label: dismissing the sheet also
    // runs onAhoraNo.
    ModalBottomSheet(onDismissRequest = onAhoraNo) {
        Column(Modifier.fillMaxWidth()) {
            Button(onClick = onActivar) { Text("Activar") }
            TextButton(onClick = onAhoraNo) { Text("Ahora no") }
        }
    }
}
