package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.loadSolicitudState

/**
 * A solicitud's detail by id (the routes solicitud/{solicitudId} and solicitud_detail/{solicitudId}):
 * loads the solicitud with loadSolicitudState and its author's public profile with fetchProfile, and
 * hands them to SolicitudDetalleContent. No waiting-solicitud notice is passed (nothing in the tree
 * gives one here).
 */
@Composable
fun SolicitudDetailScreen(solicitudId: String, currentUserId: String, navController: NavController) {
    val solicitud = remember { mutableStateOf<Solicitud?>(null) }
    val status = remember { mutableStateOf<String?>(null) }
    val tratoVivo = remember { mutableStateOf(false) }
    val perfil = remember { mutableStateOf<Profile?>(null) }
    val cargando = remember { mutableStateOf(true) }
    LaunchedEffect(solicitudId) {
        cargando.value = true
        loadSolicitudState(solicitudId, solicitud, status, tratoVivo)
        cargando.value = false
        solicitud.value?.clientId?.let { fetchProfile(perfil, it) }
    }
    Scaffold { padding ->
        SolicitudDetalleContent(
            padding, rememberScrollState(), cargando.value, solicitud.value, currentUserId, navController,
            false, null, perfil.value,
        )
    }
}
