/*
 * Lets the user search a zone's candidates and invite one of them. The search effect, keyed on
 * zonaId and the typed text, fills resultado; TextosDeTuEquipo.candidatos turns that into salida,
 * which drives the title, sections, rows and empty notes. Tapping "Invitar" on a row sets elegido,
 * which opens the AlertDialog. Its confirm button launches InvitarRed with the enviando and aviso
 * holders. A CIERRA state pops the screen with a toast, and InvitarRed's callback pops it the same
 * way after a send.
 */
package com.renvonex.app.ui.screens.red

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.EstadoDelEquipo
import com.renvonex.app.data.FilaDeCandidato
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.TextosDeTuEquipo
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Choosing whom to invite as the Embajador of a zone of one's team ("red_equipo_elegir/{zona}?canton="; the
 * restored route body is RouteContentLambda R[1], ComposeHelpersKt.redScreen, and its content
 * ComposeHelpersKt.candidatosContent, neither in the tree): the zone's candidates by name ([buscarCandidatosRed],
 * [TextosDeTuEquipo.candidatos]), and for the one picked the invitation ([TextosDeTuEquipo.invitar]) that
 * [InvitarRed] sends. A zone one can't choose for closes the screen with its notice; a sent invitation goes back
 * to the team with it.
 */
@Composable
fun ElegirScreen(zonaId: String, canton: String?, navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val texto = remember { mutableStateOf("") }
    val noExiste = remember { mutableStateOf<Boolean?>(null) }
    // Pairs the raw response with a string; both parts are handed to candidatos.
    val resultado = remember { mutableStateOf<Pair<JsonElement?, String>?>(null) }
    val elegido = remember { mutableStateOf<FilaDeCandidato?>(null) }
    val motivo = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    val aviso = remember { mutableStateOf<String?>(null) }

    // Each change of the text searches again (the loader waits a moment while one types a name).
    LaunchedEffect(zonaId, texto.value) { buscarCandidatosRed(zonaId, texto, noExiste, resultado) }
    // Any response that is not a JSON object gives json null, but candidatos is still called as
    // long as resultado is set.
    val json = resultado.value?.first as? JsonObject
    // Stays null until the loader first sets resultado, which keeps the spinner below showing.
    val salida = resultado.value?.let { TextosDeTuEquipo.candidatos(json, it.second) }
    // Falls back from the response's zona.nombre to the canton argument, then to "". For example,
    // with no zona object and canton null, zonaNombre is "".
    val zonaNombre = LeerRed.texto(LeerRed.objeto(json, "zona"), "nombre") ?: canton.orEmpty()
    // Keyed on the state, so the toast and pop run once when the state turns CIERRA, not on every
    // recomposition.
    LaunchedEffect(salida?.estado) {
        if (salida?.estado == EstadoDelEquipo.CIERRA) {
            salida.aviso?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            navController.popBackStack()
        }
    }

    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.popBackStack() }) { Text("‹") }
                // While salida is null, the zone name serves as the title.
                Text(salida?.titulo ?: zonaNombre, fontWeight = FontWeight.Bold)
            }
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)
                .testTag("red.equipo.elegir"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val muted = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            // return@Column leaves only the Column's lambda, so the dialog below still composes if
            // a candidate is picked.
            if (salida == null) {
                CircularProgressIndicator()
                return@Column
            }
            salida.sub?.let { Text(it, color = muted, fontSize = 13.sp) }
            (aviso.value ?: salida.aviso)?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 13.sp) }
            salida.secciones.forEach { seccion ->
                TituloDeSeccion(seccion.titulo)
                // The field appears only in sections that have a buscador. Typing writes texto,
                // which reruns the search effect.
                seccion.buscador?.let { buscador ->
                    OutlinedTextField(
                        texto.value, { texto.value = it }, Modifier.fillMaxWidth().testTag("red.equipo.elegir.buscar"),
                        placeholder = { Text(buscador) }, singleLine = true,
                    )
                }
                seccion.filas.forEach { fila ->
                    FilaDeRed(fila.nombre, listOfNotNull(fila.sub, fila.chip, fila.impedimento).joinToString(" · "), fila.userId, {}) {
                        if (fila.sePuedeInvitar) {
                            // Picking a row clears motivo, so text typed for an earlier candidate
                            // does not carry over.
                            TextButton(onClick = { elegido.value = fila; motivo.value = "" }) { Text("Invitar") }
                        }
                    }
                }
            }
            salida.vacio?.let { Text(it, fontWeight = FontWeight.Bold) }
            salida.vacioSub?.let { Text(it, color = muted, fontSize = 13.sp) }
            salida.pie?.let { Text(it, color = muted, fontSize = 12.sp) }
        }
    }

    val persona = elegido.value
    if (persona != null) {
        // Rebuilt on every recomposition with the current motivo and the response's vigencia_dias,
        // so botonHabilitado can follow what is typed.
        val invitar = TextosDeTuEquipo.invitar(zonaId, zonaNombre, persona, LeerRed.entero(json, "vigencia_dias"), motivo.value)
        // Dismissing is ignored while enviando is true, so the dialog stays open during a send.
        AlertDialog(
            onDismissRequest = { if (!enviando.value) elegido.value = null },
            title = { Text(invitar.titulo) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(invitar.sub, fontSize = 13.sp)
                    Text(invitar.porque, fontWeight = FontWeight.SemiBold)
                    OutlinedTextField(
                        motivo.value, { motivo.value = it }, Modifier.fillMaxWidth().testTag("red.equipo.elegir.motivo"),
                        placeholder = { Text(invitar.placeholder) },
                    )
                    invitar.notas.forEach { Text(it, fontSize = 12.sp) }
                }
            },
            confirmButton = {
                val alEnviar = invitar.alEnviar
                Button(
                    enabled = invitar.botonHabilitado && alEnviar != null && !enviando.value,
                    onClick = {
                        if (alEnviar != null) {
                            // Set before launching so the button disables at once and a second tap
                            // cannot start another send.
                            enviando.value = true
                            scope.launch {
                                // On a send, the callback clears the pick, shows its message if
                                // there is one, and pops back to the team.
                                InvitarRed(alEnviar, persona, zonaNombre, { _, dicho ->
                                    elegido.value = null
                                    dicho?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
                                    navController.popBackStack()
                                }, enviando, aviso)
                                // Once InvitarRed returns with aviso set, the dialog closes so the
                                // notice shows on the screen above.
                                if (aviso.value != null) elegido.value = null
                            }
                        }
                    },
                ) { Text(invitar.boton) }
            },
            dismissButton = { TextButton(onClick = { elegido.value = null }) { Text("Cancelar") } },
        )
    }
}
