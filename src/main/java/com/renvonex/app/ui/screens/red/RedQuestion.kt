/*
 * Shows one network question and lets the user recommend people for it. A LaunchedEffect keyed on
 * the question id and a reload counter runs LoadFase2Questions, which fills four remembered
 * holders: the "nothing to ask" flag, the failure flag, the raw JSON and the laid-out
 * RecibirSalida. The body then picks one branch from these in a fixed order. Each suggested row
 * pairs its laid-out text with the raw row at the same position to get the provider id. The
 * recommend buttons hand that id to RecomendarParaPregunta, and all of them share the in-flight
 * flag and the set of ids already recommended.
 */
@file:JvmName("RedQuestionKt") // the Java callers (NavGraphRoutes, ChatRouteDispatcher, TaggedAction) name the class RedQuestionKt

package com.renvonex.app.ui.screens.red

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RecibirSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TextosDeRedFase2
import com.renvonex.app.data.remoteString
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A question that came through the network ("red_pregunta/{preguntaId}"): who asks, what they look for, the
 * people of the network who offer it (each can be recommended) and "No conozco a nadie". Loaded by
 * LoadFase2Questions and laid out by TextosDeRedFase2.recibirSalida.
 */
@Composable
fun RedQuestionScreen(preguntaId: String, navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val nadaQuePreguntar = remember { mutableStateOf(false) }
    val fallo = remember { mutableStateOf(false) }
    // The raw answer is kept beside the laid-out one because the provider ids and the question
    // object come only from the JSON, not from RecibirSalida.
    val crudo = remember { mutableStateOf<JsonElement?>(null) }
    val salida = remember { mutableStateOf<RecibirSalida?>(null) }
    // This is nullable, and only true disables the buttons, so the initial null and false both
    // leave them enabled.
    val recomendando = remember { mutableStateOf<Boolean?>(null) }
    // Ids recommended during this screen's life; a row whose id is here shows the "recommended"
    // mark instead of its button.
    val recomendadas = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Incrementing this counter is the only way to repeat a load for the same question, because it
    // is a key of the effect below.
    val recargas = remember { mutableIntStateOf(0) }
    // A change in either key cancels any running load and starts a new one.
    LaunchedEffect(preguntaId, recargas.intValue) {
        LoadFase2Questions(preguntaId, nadaQuePreguntar, fallo, crudo, salida)
    }
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The title appears only once a layout has loaded, so the bar holds just the back
                // arrow while loading or on failure.
                salida.value?.tituloPantalla?.let { Text(it, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) }
            }
        }
    ) { padding ->
        val s = salida.value
        Box(Modifier.fillMaxSize().padding(padding).testTag("red.pregunta")) {
            // Branch order matters: "nothing to ask" wins even over loaded content, and the
            // failure view shows only while nothing has loaded. A failed reload after a success
            // keeps showing the earlier content.
            when {
                nadaQuePreguntar.value -> Text(TextosDeRedFase2.NO_HAY_PREGUNTA, Modifier.padding(24.dp))
                s == null && fallo.value -> Column(
                    Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(remoteString("No se pudo cargar la pregunta."))
                    // Clearing the failure flag before bumping the counter makes the screen fall
                    // through to the spinner, since the layout is still null, until the new load
                    // finishes.
                    OutlinedButton(onClick = { fallo.value = false; recargas.intValue++ }) {
                        Text(remoteString("Reintentar"))
                    }
                }
                s == null -> ProgressSpinner()
                // A layout that says the user should go back shows its own notice, or the default
                // "no question" text, in place of the rows.
                s.vuelve == true -> Text(s.aviso ?: TextosDeRedFase2.NO_HAY_PREGUNTA, Modifier.padding(24.dp))
                else -> {
                    // The question's own object in the raw answer: RecomendarParaPregunta reads its
                    // "sugeridos" (by position) and "de".
                    val pregunta: JsonObject? = LeerRed.lista(crudo.value as? JsonObject, "preguntas")
                        .firstOrNull { LeerRed.texto(it, "id") == preguntaId }
                    // These raw rows run parallel to the laid-out suggestions. For example, the
                    // suggestion at index 2 takes its id from the raw row at index 2. If the raw
                    // list is shorter, the id is null and that row shows neither a button nor the
                    // mark.
                    val filas = LeerRed.lista(pregunta, "sugeridos")
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        s.persona?.let { p ->
                            Text(p.nombre, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                            Text(p.sub, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                        }
                        s.pregunta?.let { Text(it, fontSize = 20.sp, fontWeight = FontWeight.Bold) }
                        s.cita?.let { Text(it, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)) }
                        s.ofrecenTitulo?.let { Text(it, fontSize = 13.sp, fontWeight = FontWeight.SemiBold) }
                        s.sugeridos.orEmpty().forEachIndexed { indice, sugerido ->
                            val proveedorId = LeerRed.texto(filas.getOrNull(indice), "id")
                            Row(
                                Modifier.fillMaxWidth()
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(Modifier.weight(1f)) {
                                    Text(sugerido.nombre, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                                    sugerido.sub?.let { Text(it, fontSize = 12.sp) }
                                }
                                val boton = sugerido.boton
                                // The button needs a label, a known id and no earlier
                                // recommendation. Because `enabled` checks the shared flag, one
                                // request in flight disables the buttons of every row.
                                if (boton != null && proveedorId != null && proveedorId !in recomendadas.value) {
                                    // RecomendarParaPregunta builds the coroutine body. If the
                                    // question object is missing from the raw answer, it gets an
                                    // empty JSON object instead. It also receives the index that
                                    // links the row back to "sugeridos".
                                    Button(
                                        enabled = recomendando.value != true,
                                        onClick = {
                                            recomendando.value = true
                                            scope.launch(
                                                block = RecomendarParaPregunta(
                                                    preguntaId, proveedorId, pregunta ?: JsonObject(emptyMap()),
                                                    indice, recomendando, recomendadas, context,
                                                )
                                            )
                                        },
                                    ) { Text(boton) }
                                } else if (proveedorId != null && proveedorId in recomendadas.value) {
                                    // A row with an id but no label, or with no id at all, shows
                                    // nothing on the right.
                                    Text(TextosDeRedFase2.LO_RECOMENDASTE, fontSize = 12.sp)
                                }
                            }
                        }
                        // The footnote under the suggestion list shows only when the layout
                        // provides one.
                        s.pieRecomendar?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)) }
                        s.noConozco?.let { bloque ->
                            OutlinedButton(
                                onClick = {
                                    scope.launch {
                                        // This runs outside the in-flight flag, so repeated taps
                                        // can send the request more than once.
                                        val r = RedFase2Api.noConozcoANadie(preguntaId)
                                        val json = (r as? RedDeConfianza.Respuesta.Ok)?.json
                                        // Only an Ok answer whose "ok" field is true counts as
                                        // success and leaves the screen. Any other answer is
                                        // turned into null JSON, and the toast text then comes
                                        // from avisoDeError of null.
                                        if (LeerRed.si(json, "ok") == true) {
                                            navController.popBackStack()
                                        } else {
                                            Toast.makeText(context, TextosDeLaRed.avisoDeError(json).aviso, Toast.LENGTH_LONG).show()
                                        }
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                            ) { Text(bloque.boton) }
                            // The explanatory line sits under the button, inside the same block,
                            // so both appear or neither does.
                            Text(bloque.sub, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                        }
                    }
                }
            }
        }
    }
}
