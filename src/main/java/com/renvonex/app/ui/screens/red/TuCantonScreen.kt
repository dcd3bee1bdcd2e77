/*
 * Renders one section of the network screen from a TuCanton summary plus the raw network JSON in
 * red. It shows a spinner, an "unavailable" notice or an error until t is present. After that it
 * draws a district layout or a canton layout, depending on the payload's "nivel" field. Both
 * layouts then share the canton list, the missing-items card, the invite button and the list of
 * people brought in. User actions do not navigate or share directly here; they write into the
 * MutableState holders passed in (zone to manage, share text, propose target). Navigation goes
 * through nav, and the invite runs as a coroutine in the caller's scope.
 */
package com.renvonex.app.ui.screens.red

import textos.traducir
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.RedJerarquia
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TuCanton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import tema.ColorAcento
import theme.ColorAlerta

/** La sección "Tu cantón" de la red: los números del cantón (o las cifras del distrito), la gráfica,
 *  los cantones de la zona, lo que falta, los que trajiste y la nota al pie. */
@androidx.compose.runtime.Composable
internal fun TuCantonScreen(
    t: TuCanton?,
    sinEmbarcar: Boolean,
    scope: CoroutineScope,
    context: Context,
    cantoneraAbierta: MutableState<Boolean>,
    noDisponible: MutableState<Boolean>,
    red: MutableState<JsonObject?>,
    nav: NavController,
    zonaAdministrar: MutableState<String?>,
    compartirTexto: MutableState<InvitarAcaDatos?>,
    cabecera: MutableState<JsonObject?>,
    jugo: MutableState<Boolean>,
    proponerEn: MutableState<JsonObject?>,
    ahora: String,
    modifier: Modifier,
) {
    Column(modifier.testTag("red.tuCanton"), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        val muted = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        val tarjeta = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp)
        // Order matters here: while the canton picker is closed, a null t always means loading.
        // The noDisponible flag is only consulted once cantoneraAbierta is true.
        if (t == null && !cantoneraAbierta.value) {
            Box(Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ColorAcento)
            }
        } else if (t == null && noDisponible.value) {
            Text("Esto todavía no está disponible. Llega en estos días.", color = muted)
        } else if (t == null) {
            Text("No se pudieron leer los números de tu cantón.")
        } else {
            Text(t.sub, color = muted, fontSize = 13.sp)
            // Collecting the remote config as state makes the zone line and the Comunidad buttons
            // recompose when the redFase4 flag changes.
            val configState = RemoteConfig.state.collectAsState()
            // La línea de la zona solo se muestra con la fase 4 activa.
            val zonaId = LeerRed.texto(red.value, "zona_id")?.takeIf { configState.value.redFase4 }
            if (zonaId != null) {
                ZonaIdLine(
                    zonaId,
                    { nav.navigate("zonas") },
                    { destino -> nav.navigate(destino) },
                )
            }
            val misZonas = LeerRed.lista(red.value, "mis_zonas")
            // Zone chips appear only for embarked users with at least two zones. A single zone
            // gives nothing to switch to.
            if (!sinEmbarcar && misZonas.size > 1) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    misZonas.forEach { z ->
                        val zonaDeChip = LeerRed.texto(z, "zona_id")
                        // The chip whose zone_id matches the payload's current zone_id is drawn as
                        // selected. Tapping any chip writes its zone_id, which may be null, into
                        // zonaAdministrar.
                        val esElFoco = zonaDeChip == LeerRed.texto(red.value, "zona_id")
                        FilterChip(
                            selected = esElFoco,
                            onClick = { zonaAdministrar.value = zonaDeChip },
                            label = { Text(LeerRed.texto(z, "canton").orEmpty()) },
                        )
                    }
                }
            }
            // Only the exact value "distrito" selects the district figures. Any other value, or a
            // missing field, falls through to the canton cards and chart.
            if (LeerRed.texto(red.value, "nivel") == "distrito") {
                val department = RedDistritos.cifrasDe(red.value)
                val lineas = RedDistritos.cifrasDeTuZona(department)
                val alerta = RedDistritos.hayAlertaDeSinRespuesta(department)
                // Con alerta, la última línea va en el color de alerta.
                Column(tarjeta.testTag("red.tuZona.cifras"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // With three lines and an active alert, only index 2, the lastIndex, takes the
                    // alert colour.
                    lineas.forEachIndexed { indice, linea ->
                        Text(
                            linea,
                            color = if (alerta && indice == lineas.lastIndex) ColorAlerta else MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                val kitZona = LeerRed.objeto(red.value, "kit_zona")
                // A blank invite link is treated like a missing one, so the "Invitar acá" button
                // is hidden rather than sharing an empty link.
                val linkInvitar = LeerRed.texto(red.value, "link_invitar")?.takeIf { it.isNotBlank() }
                if (linkInvitar != null) {
                    // The click only fills compartirTexto with the text built from the zone kit,
                    // the link and the payload. Nothing is shared from this composable itself.
                    Button(
                        onClick = { compartirTexto.value = TextosDeLaRed.invitarAZona(kitZona, linkInvitar, red.value) },
                        modifier = Modifier.fillMaxWidth().testTag("red.tuZona.invitarAca"),
                    ) {
                        Text("Invitar acá")
                    }
                }
                // The kit note is drawn only when notaDelKitDeUnDistrito returns a non-null string
                // for the kit's name.
                RedDistritos.notaDelKitDeUnDistrito("distrito", LeerRed.texto(kitZona, "nombre"))?.let {
                    Text(it, Modifier.testTag("red.tuZona.kitNota"), color = muted, fontSize = 13.sp)
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The people card and the invited card each get weight 1f, so they split the
                    // row width equally. A card shows its footer only when pie is non-null.
                    listOf(t.tarjetaGente, t.tarjetaInvitados).forEach { canton ->
                        Column(tarjeta.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(canton.pregunta, color = muted, fontSize = 12.sp)
                            Text(canton.valor, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                            canton.pie?.let {
                                Text(it, color = ColorPie, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                            }
                        }
                    }
                }

                Column(tarjeta, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row {
                        Text(t.graficoTitulo, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                        Text(t.graficoSub, color = muted, fontSize = 12.sp)
                    }
                    // This branch requires red.value to be set, because the !! throws when the
                    // payload is null.
                    WeeklyChart(payload = red.value!!)
                    Text(t.graficoPie, color = muted, fontSize = 12.sp)
                }
            }

            val cantonListado = LeerRed.lista(red.value, "cantones")
            val config by RemoteConfig.state.collectAsState()
            // El cantón elegido para abrir su comunidad (muestra el diálogo mientras no sea null).
            val reg = remember { mutableStateOf<JsonObject?>(null) }
            // The team entry is computed before the list is drawn because slots also decides
            // whether each row offers Proponer and Comunidad. While slots is non-null, neither
            // button is shown.
            val edCantones = RedJerarquia
            val slots = edCantones.entradaTuEquipo(cabecera.value, red.value, jugo.value)
            // The coverage card is suppressed for users who have not embarked, even when
            // RedJerarquia returns an entry.
            val cover = edCantones.entradaCoberturaDelCanton(red.value, jugo.value)?.takeIf { !sinEmbarcar }
            if (cover != null) {
                // Uri.encode escapes the zone id so characters such as spaces or '&' cannot break
                // the zona query parameter.
                TuZonaEquipoCard(cover) { nav.navigate("red_equipo?zona=" + Uri.encode(cover.zonaId)) }
            }
            if (cantonListado.isNotEmpty()) {
                Column(Modifier.testTag("red.tuZona.cantones"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The team card sits inside the canton list. It therefore appears only when
                    // the list is non-empty and the user has embarked.
                    if (slots != null && !sinEmbarcar) {
                        TuZonaEquipoCard(slots) { nav.navigate("red_equipo?zona=" + Uri.encode(slots.zonaId)) }
                    }
                    TituloDeSeccion(traducir("Sus cantones"))
                    cantonListado.forEach { fila ->
                        val canton = TextosDeLaRed.filaDeCanton(fila)
                        Column(tarjeta, verticalArrangement = Arrangement.spacedBy(3.dp)) {
                            Text(canton.titulo, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            Text(canton.gente, color = muted, fontSize = 12.sp)
                            Text(
                                canton.embajador,
                                color = if (canton.embajador == "sin Embajador") muted else MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )
                            canton.propuesta?.let {
                                Text(it, color = ColorAlerta, fontSize = 12.sp)
                            }
                            // Proponer needs three things: no team entry, a row that allows
                            // proposing, and at least one entry under "candidatos". It hands the
                            // whole row JSON to proponerEn.
                            if (slots == null && canton.sePuedeProponer &&
                                LeerRed.lista(fila, "candidatos").isNotEmpty()
                            ) {
                                TextButton(onClick = { proponerEn.value = fila }) {
                                    Text("Proponer")
                                }
                            }
                            // Comunidad uses the same slots and sePuedeProponer checks as
                            // Proponer, but is gated on phase 4 instead of candidates. A row
                            // without zone_id gets the tag with an empty suffix.
                            if (slots == null && canton.sePuedeProponer && config.redFase4) {
                                OutlinedButton(
                                    onClick = { reg.value = fila },
                                    modifier = Modifier.testTag("red.tuZona.comunidad." + (LeerRed.texto(fila, "zona_id") ?: "")),
                                ) {
                                    Text("Comunidad")
                                }
                            }
                        }
                    }
                    // reg.value is copied into a local so the null check and the dialog arguments
                    // see the same row within this composition.
                    val pendiente = reg.value
                    if (pendiente != null) {
                        val zonaPendiente = LeerRed.texto(pendiente, "zona_id") ?: ""
                        val cantonPendiente = LeerRed.texto(pendiente, "canton") ?: ""
                        ComunidadDialog(
                            zonaPendiente,
                            cantonPendiente,
                            { reg.value = null },
                            {
                                // Confirming reads reg.value at click time and then navigates.
                                // Clearing reg afterwards removes the dialog. A row without
                                // zone_id navigates to "comunidad/" with an empty id.
                                nav.navigate("comunidad/" + (LeerRed.texto(reg.value, "zona_id") ?: ""))
                                reg.value = null
                            },
                        )
                    }
                }
            }

            Column(tarjeta, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(t.faltaTitulo, fontWeight = FontWeight.Bold)
                Text(t.faltaCuerpo, color = muted, fontSize = 12.sp)
                // Each item in faltaFilas becomes its own bulleted line, and an empty list leaves
                // only the title and body.
                t.faltaFilas.forEach { fila ->
                    Text("• " + fila, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
            }
            // invitarPorRed runs in the caller's scope, so it is cancelled with that scope rather
            // than with this composable.
            Button(
                onClick = { scope.launch { invitarPorRed(context, t, red) } },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(t.boton)
            }
            TituloDeSeccion(t.trajisteTitulo)
            // The empty-state text depends only on trajisteVacio being non-null. The "traje" rows
            // below are drawn either way.
            t.trajisteVacio?.let {
                Text(it, color = muted, fontSize = 13.sp)
            }
            LeerRed.lista(red.value, "traje").forEach { fila ->
                val userId = LeerRed.texto(fila, "user_id")
                val invitado = TextosDeLaRed.filaDeInvitado(fila, ahora, "tu_canton")
                // A row without user_id passes a null callback, so its card has no action to open
                // a profile.
                val abrirPerfil: (() -> Unit)? = if (userId == null) null else {
                    { nav.navigate("perfil/$userId") }
                }
                InvitadosUi.TarjetaInvitado(invitado, userId, false, null, abrirPerfil)
            }
            // The closing note is always the last element whenever t is available.
            Text(t.nota, color = muted, fontSize = 12.sp)
        }
    }
}
