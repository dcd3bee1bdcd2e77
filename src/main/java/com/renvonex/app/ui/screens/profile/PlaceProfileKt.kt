/*
 * Shows and edits the user's place, a canton and optionally a district. PlaceProfileScreen loads
 * the place JSON, turns it into a screen model through RedDistritos.pantallaDeLugar, and draws a
 * suggestion card plus one PlaceRow per row. Tapping a row opens either a canton dialog or a
 * DistritoPicker sheet. Each save, whether from the suggestion, a canton or a district, goes
 * through saveOnce. saveOnce works on the screen's own MutableState holders and feeds the saved
 * response back into them, so the screen redraws from the new JSON. fetchMiLugar is a separate
 * loader that reduces the same endpoint to a ProfilePlace.
 */
@file:JvmName("PlaceProfileKt") // the Java callers name the class PlaceProfileKt

package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.R
import com.renvonex.app.data.AcompananteEnElInicio
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.DistritoDelLink
import com.renvonex.app.data.FilaDeLugar
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.RedDistritosApi
import com.renvonex.app.data.ResultadoDeGuardarLugar
import com.renvonex.app.data.SugerenciaDeLugarPantalla
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Composable
fun PlaceProfileScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Raw place JSON last loaded or last saved. The screen model is rebuilt from it on every
    // recomposition instead of being stored.
    val lugarJson = remember { mutableStateOf<JsonObject?>(null) }
    val error = remember { mutableStateOf(false) }
    val cargando = remember { mutableStateOf(false) }
    val respuestaJson = remember { mutableStateOf<JsonObject?>(null) }
    val guardando = remember { mutableStateOf(false) }
    // Tocaron "Otro lugar": la sugerencia no se ofrece de nuevo.
    val declined = remember { mutableStateOf(false) }
    // Which picker is open. NADA means none, and every pick or dismiss sets it back to NADA.
    val selector = remember { mutableStateOf(AddressLevel.NADA) }
    val codigo = remember { mutableStateOf<String?>(null) }
    val recargas = remember { mutableIntStateOf(0) }

    // Runs again whenever either key changes. If lugarJson already holds data and the call fails,
    // error becomes true, the model goes null and the previous content is hidden rather than kept.
    LaunchedEffect(recargas.intValue, codigo.value) {
        cargando.value = true
        error.value = false
        // Only an Ok response with a JSON body counts as success. Any other response shape ends up
        // in the error branch.
        val json = (RedDistritosApi.miLugar(codigo.value) as? RedDeConfianza.Respuesta.Ok)?.json
        if (json != null) {
            lugarJson.value = json
        } else {
            error.value = true
        }
        cargando.value = false
    }

    // Con error no se arma la pantalla; si rechazaron la sugerencia, se quita.
    val lugar = lugarJson.value
        ?.takeUnless { error.value }
        ?.let { json -> RedDistritos.pantallaDeLugar(json, respuestaJson.value) }
        ?.let { if (declined.value) it.copy(sugerencia = null) else it }

    Scaffold(
        topBar = {
            Header(navController, stringResource(R.string.place_leg_aqui))
        }
    ) { inner ->
        Column(
            modifier = Modifier
                .padding(inner)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Content wins over the spinner, so a reload over existing data keeps showing the old
            // rows. With error set and loading finished, neither branch draws and the column stays
            // empty.
            if (lugar != null) {
                lugar.sugerencia?.let { sugerencia ->
                    PlaceSuggestion(
                        pantalla = sugerencia,
                        guardando = guardando.value,
                        onSi = {
                            saveOnce(
                                scope, guardando, context, respuestaJson, codigo, declined, lugarJson, error,
                                sugerencia.canton, sugerencia.distritoId, "sugerencia",
                            )
                        },
                        onOtro = { declined.value = true },
                    )
                }
                // Rows stay visible but stop reacting to taps while a save is running.
                lugar.filas.forEach { fila ->
                    PlaceRow(fila, !guardando.value) {
                        // The row kind is matched by its enum name: "DISTRITO" opens the district
                        // sheet, and any other kind opens the canton dialog.
                        selector.value =
                            if (fila.cual.name == "DISTRITO") AddressLevel.DISTRITO else AddressLevel.CANTON
                    }
                }
            } else if (cargando.value) {
                CircularProgressIndicator()
            }
        }
    }

    when (selector.value) {
        AddressLevel.CANTON -> {
            // The current canton name, when present, is passed as the single preselected entry.
            // Without it the dialog opens with nothing selected.
            val nombreCanton = LeerRed.texto(LeerRed.objeto(lugarJson.value, "canton"), "nombre")
            SearchablePickerDialog(
                RedDistritos.T.lugarCanton,
                if (nombreCanton != null) setOf(nombreCanton) else emptySet(),
                { canton: String ->
                    selector.value = AddressLevel.NADA
                    // A canton pick saves with a null district and source "canton".
                    saveOnce(
                        scope, guardando, context, respuestaJson, codigo, declined, lugarJson, error,
                        canton, null, "canton",
                    )
                },
                { selector.value = AddressLevel.NADA },
            )
        }
        AddressLevel.DISTRITO -> {
            // The district list comes from the built model, so it is empty while the model is
            // null, for example after an error.
            val distritos = lugar?.distritos ?: emptyList()
            // zona_id of the currently stored district marks which entry the sheet shows in bold.
            val zonaId = LeerRed.texto(LeerRed.objeto(lugarJson.value, "distrito"), "zona_id")
            DistritoPicker(
                distritos = distritos,
                elegido = zonaId,
                onElegir = { distrito ->
                    selector.value = AddressLevel.NADA
                    val canton = LeerRed.texto(LeerRed.objeto(lugarJson.value, "canton"), "nombre")
                        ?: return@DistritoPicker
                    saveOnce(
                        scope, guardando, context, respuestaJson, codigo, declined, lugarJson, error,
                        canton, distrito.zonaId, "distrito",
                    )
                },
                onDismiss = { selector.value = AddressLevel.NADA },
            )
        }
        AddressLevel.NADA -> Unit
    }
}

/**
 * Starts a background save unless one is already running. Only a Guardado result writes back into
 * the screen state, and it clears declined, so a new suggestion from the fresh response can appear
 * again. If saveLugar throws, the finally block still turns guardando off.
 */
internal fun saveOnce(
    scope: CoroutineScope,
    guardando: MutableState<Boolean>,
    context: Context,
    respuestaJson: MutableState<JsonObject?>,
    codigo: MutableState<String?>,
    declined: MutableState<Boolean>,
    lugarJson: MutableState<JsonObject?>,
    error: MutableState<Boolean>,
    lugar: String,
    onDistrito: String?,
    via: String,
) {
    // Un solo guardado a la vez.
    if (guardando.value) return
    // Set before launching so that a second tap in the same frame hits the guard above.
    guardando.value = true
    scope.launch {
        try {
            val guardado = saveLugar(context, lugar, onDistrito, via)
            // The saved place (the response) is what the screen shows next. Any other result leaves
            // every state untouched; no error is raised and the screen keeps its last data.
            if (guardado.resultado is ResultadoDeGuardarLugar.Guardado) {
                // The same object feeds both holders. pantallaDeLugar then receives it as the new
                // place and as the response, and the LaunchedEffect does not run again because
                // neither of its keys changed.
                respuestaJson.value = guardado.urls
                lugarJson.value = guardado.urls
                declined.value = false
                error.value = false
            }
        } finally {
            // Re-enables the rows and suggestion buttons whether the save succeeded, failed or
            // threw.
            guardando.value = false
        }
    }
}

/**
 * One label and value line. It can be tapped only when the row is marked toca and no save is
 * running.
 */
@Composable
fun PlaceRow(lugar: FilaDeLugar, habilitado: Boolean, onClick: () -> Unit) {
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .then(if (lugar.toca && habilitado) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 10.dp)
            .testTag("lugar.fila." + lugar.cual.name.lowercase()),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(lugar.etiqueta, color = tenue, fontSize = 15.sp)
        Text(
            lugar.valor,
            modifier = Modifier.weight(1f),
            color = if (lugar.vacia) {
                // Empty values are drawn dimmer (alpha 0.4) and lighter than filled ones, while
                // the label always uses the 0.6 tone.
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            fontSize = 16.sp,
            fontWeight = if (lugar.vacia) FontWeight.Light else FontWeight.Medium,
            textAlign = TextAlign.End,
        )
        // The trailing marker follows toca only, so it still shows while a save has taps disabled.
        if (lugar.toca) {
            Text("\u203a", color = tenue, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DistritoPicker(
    distritos: List<DistritoDeLaLista>,
    elegido: String?,
    onElegir: (DistritoDeLaLista) -> Unit,
    onDismiss: () -> Unit,
) {
    // Picking a district does not close the sheet by itself. The caller's onElegir has to reset
    // its own state, as PlaceProfileScreen does by setting selector to NADA.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            distritos.forEach { distrito ->
                Text(
                    distrito.etiqueta,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onElegir(distrito) }
                        .padding(vertical = 12.dp),
                    fontWeight = if (distrito.zonaId == elegido) FontWeight.Bold else null,
                )
            }
        }
    }
}

@Composable
fun PlaceSuggestion(
    pantalla: SugerenciaDeLugarPantalla,
    guardando: Boolean,
    onSi: () -> Unit,
    onOtro: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before background, so the tint is drawn inside the rounded corners even though
    // the background shape is rectangular.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f), RectangleShape)
            .padding(14.dp)
            .testTag("lugar.sugerencia"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(pantalla.pregunta, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons are disabled while saving, which blocks double submits at the UI level
            // on top of the guard in saveOnce.
            Button(
                onClick = onSi,
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 46.dp)
                    .testTag("lugar.sugerencia.si"),
                enabled = !guardando,
            ) {
                // While saving, the yes button swaps its label for an 18 dp spinner, keeping its
                // size through the 46 dp minimum height.
                if (guardando) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text(pantalla.botonSi)
                }
            }
            OutlinedButton(
                onClick = onOtro,
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 46.dp)
                    .testTag("lugar.sugerencia.otro"),
                enabled = !guardando,
            ) {
                Text(pantalla.botonOtro)
            }
        }
    }
}

/** Guarda el lugar; el json de la respuesta solo viaja cuando quedó guardado. */
internal suspend fun saveLugar(
    context: Context,
    lugar: String,
    onDistrito: String?,
    via: String,
): LugarGuardado {
    // The request sends the canton text, the optional district id and the source tag. Success is
    // decided by resultadoDeGuardarLugar, not by the raw response alone.
    val respuesta = RedDistritosApi.guardarLugar(lugar, onDistrito, via)
    val resultado = RedDistritos.resultadoDeGuardarLugar(respuesta, onDistrito, lugar)
    val guardado = resultado is ResultadoDeGuardarLugar.Guardado
    if (guardado) {
        // Side effects run only on a confirmed save: the stored district link is cleared, an event
        // is logged and the home companion is told the place changed.
        DistritoDelLink.borrar(context)
        Analytics.track(
            "red_lugar_guardado",
            buildJsonObject {
                put("fuente", via)
                // For example a canton pick logs fuente "canton" with con_distrito false, and a
                // district pick logs fuente "distrito" with con_distrito true.
                put("con_distrito", onDistrito != null)
            },
        )
        AcompananteEnElInicio.compartido.cambioElLugar()
    }
    // urls is null unless the response was Ok and the result was Guardado. A Guardado result
    // paired with a non-Ok response therefore yields null, and saveOnce would then set lugarJson
    // to null.
    val urls = (respuesta as? RedDeConfianza.Respuesta.Ok)
        ?.json
        ?.takeIf { guardado }
    return LugarGuardado(resultado, urls)
}

internal suspend fun fetchMiLugar(codigo: String?): ProfilePlace {
    val json = (RedDistritosApi.miLugar(codigo) as? RedDeConfianza.Respuesta.Ok)?.json
    // Both flags must be literally true, so a missing or null "ok" or "activo" falls through to
    // the empty ProfilePlace.
    if (json != null && LeerRed.si(json, "ok") == true && LeerRed.si(json, "activo") == true) {
        // Nombre vacío cuenta como sin nombre.
        val distrito = LeerRed.objeto(json, "distrito")
        // The display name wins whenever it is present, even if it is blank. "  " in
        // nombre_para_mostrar trims to empty and gives null without falling back to nombre, while
        // " Centro " gives "Centro".
        val texto = (LeerRed.texto(distrito, "nombre_para_mostrar") ?: LeerRed.texto(distrito, "nombre"))
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        // The trailing true marks an active place. The no-argument ProfilePlace below stands for
        // any failed, unconfirmed or inactive response.
        return ProfilePlace(
            texto,
            RedDistritos.distritosDe(json),
            LeerRed.texto(distrito, "zona_id"),
            true,
        )
    }
    return ProfilePlace()
}

/** Top bar of the place screen: [titulo] and a back arrow that leaves the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Header(navController: NavController, titulo: String) {
    // The back arrow pops only the top back stack entry, and nothing here checks whether a save is
    // still running.
    androidx.compose.material3.TopAppBar(
        title = { Text(titulo) },
        navigationIcon = {
            androidx.compose.material3.IconButton(onClick = { navController.popBackStack() }) {
                androidx.compose.material3.Icon(
                    androidx.compose.material.icons.Icons.Filled.ArrowBack,
                    contentDescription = "Volver",
                )
            }
        },
    )
}
