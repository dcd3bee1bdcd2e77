package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.components.ScreenContentLambda
import com.renvonex.app.ui.screens.chat.loadSolicitudState

/**
 * A solicitud's detail by id (the routes solicitud/{solicitudId} and solicitud_detail/{solicitudId}):
 * loads the solicitud with loadSolicitudState and its author's public profile with fetchProfile, and
 * hands them to SolicitudDetalleContent. No waiting-solicitud notice is passed (nothing in the tree
 * gives one here). Its bottom bar is the per-viewer content of profile's SolicitudesContentLambda
 * case 2 (that class stays out), fed by SolicitudProviderCountLoader: the owner gets its card with
 * the process and proposals buttons (ScreenContentLambda variant 4), the deal's provider the
 * process button, anyone else "Hacer propuesta" while the solicitud is open (SolicitudScreenContent).
 */
@Composable
fun SolicitudDetailScreen(solicitudId: String, currentUserId: String, navController: NavController) {
    val solicitud = remember { mutableStateOf<Solicitud?>(null) }
    val status = remember { mutableStateOf<String?>(null) }
    val tratoVivo = remember { mutableStateOf(false) }
    val perfil = remember { mutableStateOf<Profile?>(null) }
    val cargando = remember { mutableStateOf(true) }
    val proveedor = remember { mutableStateOf<String?>(null) }
    val conocido = remember { mutableStateOf(false) }
    val propuestas = remember { mutableStateOf<Int?>(null) }
    val abierta = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(solicitudId) {
        cargando.value = true
        loadSolicitudState(solicitudId, solicitud, status, tratoVivo)
        cargando.value = false
        solicitud.value?.clientId?.let { fetchProfile(perfil, it) }
        SolicitudProviderCountLoader(currentUserId, solicitud, proveedor, conocido, propuestas).load()
    }
    Scaffold(
        bottomBar = {
            val s = solicitud.value
            if (s != null && conocido.value) {
                when {
                    s.clientId == currentUserId -> Surface(tonalElevation = 4.dp) {
                        ScreenContentLambda(s, navController, scope, scrollState, abierta, proveedor, propuestas).invoke(currentComposer, 0)
                    }
                    proveedor.value == currentUserId -> Surface(tonalElevation = 4.dp) { SolicitudScreenContent(navController, s)() }
                    s.status == "open" -> Surface(tonalElevation = 4.dp) { SolicitudScreenContent(s, navController)() }
                }
            }
        },
    ) { padding ->
        SolicitudDetalleContent(
            padding, scrollState, cargando.value, solicitud.value, currentUserId, navController,
            false, null, perfil.value,
        )
    }
}
