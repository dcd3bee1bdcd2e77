package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.serialization.json.JsonObject

/**
 * The ambassador appointment ("red_embajador", where accepting an appointment leads): the network in short
 * (mi_red_breve, CargarMiRed), the newest appointment in it ([TextosDeLaRed.nombramientoDe]) drawn by
 * NombramientoScreenContent. The Kotlin form of the restored UiHelpers.EmbajadorScreen; its effect keyed on
 * the newest zone's id and date (a6.n_2 kind 13, with the zone, the context and [usuarioId]) is not in the tree.
 */
@Composable
fun EmbajadorScreen(usuarioId: String?, navController: NavController) {
    val perfil = remember { mutableStateOf<JsonObject?>(null) }
    val cargado = remember { mutableStateOf(false) }
    val fallo = remember { mutableStateOf(false) }
    val noExiste = remember { mutableStateOf(false) }
    // Bumped by the retry button; each new value loads again.
    val recarga = remember { mutableIntStateOf(0) }
    LaunchedEffect(recarga.intValue) { CargarMiRed(perfil, noExiste, fallo, cargado) }
    val nombramiento = TextosDeLaRed.nombramientoDe(
        perfil.value?.get("embajador_de"),
        LeerRed.si(perfil.value, "jerarquia") == true,
    )
    Scaffold { padding ->
        NombramientoScreenContent(padding, nombramiento, navController, cargado, noExiste, fallo, recarga)
    }
}
