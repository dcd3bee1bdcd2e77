package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.serialization.json.JsonObject
import java.time.OffsetDateTime

/**
 * An Embajador's canton ("red_canton", "zonas", "red_canton_zona/{zonaId}"): the zone's payload (mi_zona,
 * [TuCantonLoader]) drawn by [TuCantonScreen], the network in short (mi_red_breve) for its team entry, whether
 * the zone's team is active ([equipoActivoCheck]) and the "Invitar acá" sheet ([InvitarAcaModal]). The Kotlin
 * form of the restored UiHelpers.RedScreen (DestinationContent's UiHelpers.ZonaScreen, app/helpers, out);
 * [embebido] draws the section alone, without the scaffold. A canton row's "Proponer" opens [ZonaSheet]; closing
 * it reads the canton again.
 */
@Composable
fun ZonaScreen(navController: NavController, zonaInicial: String?, usuarioId: String?, embebido: Boolean = false) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val red = remember { mutableStateOf<JsonObject?>(null) }
    val cerrado = remember { mutableStateOf(false) }
    val noExiste = remember { mutableStateOf(false) }
    // The zone is taken from the route only on the first composition; the zone chips change it.
    val zona = remember { mutableStateOf(zonaInicial) }
    val recarga = remember { mutableIntStateOf(0) }
    val proponerEn = remember { mutableStateOf<JsonObject?>(null) }
    val breve = remember { mutableStateOf<JsonObject?>(null) }
    val equipoActivo = remember { mutableStateOf(false) }
    val invitacion = remember { mutableStateOf<InvitarAcaDatos?>(null) }

    LaunchedEffect(zona.value, recarga.intValue) {
        breve.value = (RedDeConfianza.miRedBreve() as? RedDeConfianza.Respuesta.Ok)?.json
    }
    LaunchedEffect(zona.value, recarga.intValue) {
        TuCantonLoader(context, navController, zona, red, cerrado, noExiste)
    }
    LaunchedEffect(red.value) { equipoActivoCheck(red, equipoActivo, zona) }

    proponerEn.value?.let { fila ->
        ZonaSheet(fila) {
            proponerEn.value = null
            recarga.intValue++
        }
    }
    invitacion.value?.let { datos -> InvitarAcaModal(datos, usuarioId) { invitacion.value = null } }

    val ahora = OffsetDateTime.now().toString()
    val canton = red.value?.let { TextosDeLaRed.tuCanton(it, ahora).second }
    val contenido: @Composable (Modifier) -> Unit = { modifier ->
        TuCantonScreen(
            canton, embebido, scope, context, cerrado, noExiste, red, navController,
            zona, invitacion, breve, equipoActivo, proponerEn, ahora, modifier,
        )
    }
    if (embebido) {
        contenido(Modifier.fillMaxWidth())
    } else {
        Scaffold(
            topBar = {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { navController.popBackStack() }) { Text("‹") }
                    Text(canton?.titulo ?: "", fontWeight = FontWeight.Bold)
                }
            },
        ) { padding ->
            contenido(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp))
        }
    }
}
