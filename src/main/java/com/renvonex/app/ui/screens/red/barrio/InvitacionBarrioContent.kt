/*
 * Shows a neighbourhood invitation screen in one of four states: a loading indicator, an access
 * dialog, a notice when there is no invitation, or the full invitation. The full view takes its
 * text from the PantallaDeLaInvitacion and adds choice chips and two action buttons. All
 * interaction state lives in the MutableState parameters owned by the caller. The chips write
 * opcionSeleccionada, and the accept button passes that state, together with avisoState,
 * mensajeCerrada and the rest, to HomeDispatchAction.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.components.UiAction
import com.renvonex.app.ui.screens.chat.ChatNavigationAction
import com.renvonex.app.ui.screens.home.HomeDispatchAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun InvitacionBarrioContent(navController: NavController, invitacion: RedBarrios.PantallaDeLaInvitacion?, visible: MutableState<Boolean>, mostrarAcceso: MutableState<Boolean>, avisoState: MutableState<kotlinx.serialization.json.c_2?>, scope: CoroutineScope, usuario: String, context: Context, mensajeCerrada: MutableState<String?>, opcionSeleccionada: MutableState<String?>, mensajeAdicional: MutableState<String?>, botonAviso: MutableState<RedBarrios.BotonDeAviso?>, aceptando: MutableState<Boolean>) {
    // The branches are checked in order, so visible false hides everything else, and mostrarAcceso
    // true wins over a null invitation. For example, visible true, mostrarAcceso false and
    // invitacion null leads to the notice branch.
    when {
        !visible.value -> {
            LoadingIndicator()
        }
        mostrarAcceso.value -> {
            PersonSearchDialog(onDismiss = { navController.popBackStack() })
        }
        // With no invitation, the text comes from the reason and mensaje fields of avisoState.
        // When avisoState is null, both arguments passed to RedBarrios.aviso are null.
        invitacion == null -> {
            Column(androidx.compose.ui.Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    RedBarrios.aviso(
                        avisoState.value?.let { leerTexto(it, "reason") },
                        avisoState.value?.let { leerTexto(it, "mensaje") }
                    ),
                    fontWeight = FontWeight.Bold
                )
                Button(onClick = { navController.popBackStack() }) {
                    Text("Volver")
                }
            }
        }
        else -> {
            // inv is the invitation, known to be non-null in this branch.
            val inv = invitacion
            // The vertical scroll keeps long invitation text and the chip row reachable on small
            // screens. The test tag marks the root for UI tests.
            Column(androidx.compose.ui.Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp).testTag("barrio.invitacion"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(inv.titulo, fontSize = 22.sp, fontWeight = FontWeight.Black)
                Text(inv.texto)
                Text(inv.queEs, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 13.sp)
                inv.mensajeEncabezado?.let { Text(it, fontWeight = FontWeight.Bold) }
                inv.mensajeTexto?.let { Text(it) }
                Text(inv.vence, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                // El cierre recibido en pantalla tiene prioridad sobre el que trae la invitación.
                val mostradoCerrada = mensajeCerrada.value ?: inv.cerrada
                // The closing text is drawn when either source gives one; with both null, nothing
                // is drawn here.
                if (mostradoCerrada != null) {
                    Text(mostradoCerrada, color = p7.c_2.b, fontWeight = FontWeight.Bold, modifier = androidx.compose.ui.Modifier.testTag("barrio.invitacion.cerrada"))
                }
                // This guard checks only mensajeCerrada, not inv.cerrada. An invitation that
                // already carries a closing text still shows its choices, but a closing message
                // received on screen removes the whole choice section.
                if (inv.botones.isNotEmpty() && mensajeCerrada.value == null) {
                    Text(inv.eleccionEtiqueta, fontWeight = FontWeight.Bold)
                    androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The chips act as one single-choice group. A tap stores that option, and
                        // selection is compared by equality, so tapping the selected chip again
                        // keeps it selected.
                        inv.opciones.forEach { opcion ->
                            FilterChip(
                                selected = opcionSeleccionada.value == opcion,
                                onClick = { opcionSeleccionada.value = opcion },
                                label = { Text(opcion) }
                            )
                        }
                    }
                    inv.nota?.let { Text(it, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp) }
                    mensajeAdicional.value?.let { Text(it, color = p7.c_2.b, fontWeight = FontWeight.SemiBold) }
                    // The chat button appears only when botonAviso holds a button with a destino,
                    // and its label is read from that same state.
                    val destino = botonAviso.value?.destino
                    if (destino != null) {
                        Button(onClick = { ChatNavigationAction(19, navController, destino).invoke() }) {
                            BotonDeAvisoEtiqueta(botonAviso)
                        }
                    }
                    // The first label starts HomeDispatchAction. The button is disabled while
                    // aceptando is true, and HomeDispatchAction also receives that state.
                    BarrioButton(text = inv.botones[0], tag = "barrio.invitacion.acepto", enabled = !aceptando.value) {
                        HomeDispatchAction(scope, opcionSeleccionada, mensajeAdicional, aceptando, botonAviso, usuario, context, navController, avisoState, mensajeCerrada, 4).invoke()
                    }
                    // The second label runs UiAction with mensajeAdicional passed as an untyped
                    // state.
                    BarrioOutlinedButton(text = inv.botones[1]) {
                        UiAction(context, navController, usuario, mensajeAdicional as MutableState<Any?>, scope).invoke()
                    }
                }
            }
        }
    }
}
