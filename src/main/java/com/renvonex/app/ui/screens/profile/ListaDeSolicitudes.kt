/*
 * Adds to a lazy list an optional error line, then a header and one card per request, first for
 * the open list and then for the closed one; a list that is empty is skipped. All the state is
 * owned by the caller and shared across the cards. aBorrar holds the one request awaiting
 * confirmation, so at most one card shows the dialog. borrando disables every delete and dismiss
 * control while a deletion runs, and recarga is bumped only when a deletion succeeds, for the
 * caller to reload.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.EliminarDelPerfil
import com.renvonex.app.data.model.Solicitud
import kotlinx.coroutines.launch

/**
 * The request list of `mis_solicitudes` (ZonasSelectionLambda mode 1), written from its call: the open requests
 * ([abiertas]) and then the closed ones ([cerradas]), each a card that opens the request ([onSeleccion]); an open
 * one without a deal offers its proposals, and one known to have no live deal ([conTrato], the loader's
 * idsConTrato, null while unknown: EliminarDelPerfil.ofreceEnLaLista) offers "Eliminar", confirmed in a dialog
 * ([aBorrar]) and run by EliminarDelPerfil.solicitud ([borrando] while it runs, its failure in [mensaje]); a
 * deletion reloads the list ([recarga]). [vigentes] (idsVigentes) marks the requests with a current deal;
 * [expandida] is the request whose description is shown.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.listaDeSolicitudes(
    abiertas: ArrayList<*>,
    cerradas: ArrayList<*>,
    conTrato: MutableState<*>,
    vigentes: MutableState<*>,
    aBorrar: MutableState<*>,
    navController: NavController,
    recarga: MutableIntState,
    borrando: MutableState<*>,
    mensaje: MutableState<*>,
    expandida: MutableState<*>,
    onSeleccion: (Any?) -> Unit
) {
    // The casts are unchecked: a state holding another type is not caught here but fails where its
    // value is read as the cast type.
    val conTratoState = conTrato as MutableState<Set<String>?>
    val aBorrarState = aBorrar as MutableState<Solicitud?>
    val borrandoState = borrando as MutableState<Boolean>
    val mensajeState = mensaje as MutableState<String?>
    val expandidaState = expandida as MutableState<String?>
    // A null vigentes (not loaded yet) counts as no current deals, so no card says "Con trato" and
    // every open request offers its proposals until the set arrives.
    val conTratoVigente = (vigentes as MutableState<Set<String>?>).value ?: emptySet()

    (mensajeState.value)?.let { texto ->
        item(key = "mensaje") {
            // Shown above both sections, keyed "mensaje", whenever a message is set, including the
            // message from a failed deletion.
            Text(text = texto, color = MaterialTheme.colorScheme.error, fontSize = 12.sp, modifier = Modifier.testTag("mis_solicitudes.error"))
        }
    }
    // Fixed order, open before closed; for example, no open requests and two closed ones give only
    // the "Cerradas" header and its two cards.
    listOf("Abiertas" to abiertas, "Cerradas" to cerradas).forEach { (titulo, lista) ->
        if (lista.isNotEmpty()) {
            // Item keys must be unique in the list, so a request id must not appear in both lists
            // nor equal "Abiertas", "Cerradas" or "mensaje".
            item(key = titulo) { Text(text = titulo, fontWeight = FontWeight.Bold, fontSize = 16.sp) }
            // Each element is cast to Solicitud; any other element throws here.
            items(lista.map { it as Solicitud }, key = { it.id }) { s ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSeleccion(s) }
                        .testTag("mis_solicitudes.item")
                ) {
                    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(text = s.title, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
                        // Example: category "Plomería", canton null and status "open" give
                        // "Plomería · " followed by statusLabel("open"); with both null the line
                        // starts with " · ".
                        Text(
                            text = listOfNotNull(s.category, s.canton).joinToString(" \u00b7 ") + " \u00b7 " + components.statusLabel(s.status),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp
                        )
                        if (s.id in conTratoVigente) {
                            Text(text = "Con trato", color = d2.w_2(p7.c_2.b), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                        }
                        val descripcion = s.description
                        // A null or blank description shows neither the text nor the "Ver más"
                        // link.
                        if (!descripcion.isNullOrBlank()) {
                            // The state holds a single id, so expanding another request's
                            // description puts this one back to its "Ver más" link.
                            if (expandidaState.value == s.id) {
                                Text(text = descripcion, fontSize = 13.sp)
                            } else {
                                Text(
                                    text = "Ver m\u00e1s",
                                    color = d2.w_2(p7.c_2.b),
                                    fontSize = 12.sp,
                                    // The restored SolicitudSelectAction mode 0 (the request's id into the state).
                                    modifier = Modifier.clickable(onClick = SolicitudSelectAction(s, expandida as MutableState<Any?>, 0))
                                )
                            }
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Proposals are offered only for a status of exactly "open" with no
                            // current deal; a closed request or one in vigentes gets no such
                            // button.
                            if (s.status == "open" && s.id !in conTratoVigente) {
                                // The restored SolicitudNavigation kind 2 (nav controller, request).
                                TextButton(onClick = SolicitudNavigation(navController, s, 2)) {
                                    Text(text = "Ver postulaciones")
                                }
                            }
                            // Whether to offer deletion is left to ofreceEnLaLista, given the id
                            // and the conTrato set, which is null while still unknown.
                            if (EliminarDelPerfil.ofreceEnLaLista(s.id, conTratoState.value)) {
                                // The restored SolicitudSelectAction mode 2 (the whole request into the state).
                                TextButton(onClick = SolicitudSelectAction(s, aBorrar as MutableState<Any?>, 2), enabled = !borrandoState.value) {
                                    Text(text = "Eliminar", color = MaterialTheme.colorScheme.error)
                                }
                            }
                        }
                    }
                }
                // The confirmation belongs to the card whose "Eliminar" was tapped (on screen while it asks).
                val scope = rememberCoroutineScope()
                // Matching by id rather than by object keeps the dialog on this card even if the
                // list is rebuilt with fresh Solicitud objects.
                if (aBorrarState.value?.id == s.id) {
                    // Tapping outside while a deletion runs does nothing, so the dialog cannot
                    // vanish mid-request.
                    AlertDialog(
                        onDismissRequest = { if (!borrandoState.value) aBorrarState.value = null },
                        title = { Text(text = "\u00bfEliminar la solicitud?") },
                        text = { Text(text = EliminarDelPerfil.tituloParaConfirmar(s.title, s.title)) },
                        confirmButton = {
                            TextButton(
                                enabled = !borrandoState.value,
                                onClick = {
                                    scope.launch {
                                        // Set before the call so every Eliminar button and this
                                        // dialog's buttons disable at once; the previous message
                                        // is then cleared.
                                        borrandoState.value = true
                                        mensajeState.value = null
                                        // On Hecho only recarga is bumped, for the caller to
                                        // reload; on Fallo the list stays as it is and the failure
                                        // is reported.
                                        when (val r = EliminarDelPerfil.solicitud(s.id, s.clientId, "mis_solicitudes")) {
                                            is EliminarDelPerfil.Resultado.Hecho -> recarga.intValue++
                                            is EliminarDelPerfil.Resultado.Fallo -> {
                                                mensajeState.value = r.mensaje
                                                // trasUnFallo recomputes the known-with-deal set
                                                // from the failure's message, which can change which
                                                // cards offer Eliminar.
                                                conTratoState.value = EliminarDelPerfil.trasUnFallo(conTratoState.value, s.id, r.mensaje)
                                            }
                                        }
                                        // After either result the flag clears and aBorrar goes
                                        // null, which closes the dialog.
                                        borrandoState.value = false
                                        aBorrarState.value = null
                                    }
                                }
                            ) { Text(text = "Eliminar") }
                        },
                        dismissButton = {
                            TextButton(onClick = { aBorrarState.value = null }, enabled = !borrandoState.value) { Text(text = "Cancelar") }
                        }
                    )
                }
            }
        }
    }
}
