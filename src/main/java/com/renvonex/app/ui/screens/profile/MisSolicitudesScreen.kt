package com.renvonex.app.ui.screens.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.renvonex.app.data.model.Solicitud

/**
 * `mis_solicitudes` (the settings' "Solicitudes para vos", ProfileNavAction 5, the chat's credits action): the
 * signed-in user's own requests. Written from its restored pieces: the loader (misSolicitudesLoader: the requests,
 * the ids with a live deal and with a current deal, the loading flag), rerun whenever [recarga] moves (the
 * refresh header, a deletion), and the Scaffold body ZonasSelectionLambda mode 1 with its states; a card opens
 * `solicitud/<id>`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MisSolicitudesScreen(userId: String, navController: NavController) {
    val solicitudes = remember { mutableStateOf<List<Solicitud>>(emptyList()) }
    val idsConTrato = remember { mutableStateOf<Set<String>?>(null) }
    val idsVigentes = remember { mutableStateOf<Set<String>?>(null) }
    val cargando = remember { mutableStateOf(true) }
    val recarga = remember { mutableIntStateOf(0) }
    val aBorrar = remember { mutableStateOf<Solicitud?>(null) }
    val borrando = remember { mutableStateOf(false) }
    val mensaje = remember { mutableStateOf<String?>(null) }
    val expandida = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(userId, recarga.intValue) {
        cargando.value = true
        misSolicitudesLoader(userId, solicitudes, idsConTrato, idsVigentes, cargando)
    }
    val todas = ArrayList(solicitudes.value)
    val (abiertas, cerradas) = todas.partition { it.status == "open" || it.status == "in_progress" }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Mis solicitudes") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                }
            )
        }
    ) { padding ->
        ZonasSelectionLambda(
            todas, ArrayList(abiertas), navController, ArrayList(cerradas),
            { s -> navController.navigate("solicitud/${(s as Solicitud).id}") },
            cargando, recarga, idsConTrato, idsVigentes, aBorrar, borrando, mensaje, expandida
        )(padding)
    }
}
