package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * A solicitud's proposals (the route solicitud_applications/{solicitudId}, opened by its owner): one card per
 * provider, from SolicitudApplicationsLoader (applications and deals of the solicitud, the providers' profiles).
 * Each proposal is the restored card (SolicitudCardContent, through ApplicantListItemContent): "Aceptar" accepts it,
 * "Rechazar" rejects it (tasks.SolicitudeFlowCoroutine).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolicitudApplicationsScreen(solicitudId: String, currentUserId: String, navController: NavController) {
    val titleState = remember { mutableStateOf("") }
    val dealsState = remember { mutableStateOf<List<Proposal>>(emptyList()) }
    val errorState = remember { mutableStateOf<String?>(null) }
    val profilesState = remember { mutableStateOf<Map<String, ApplicantProfile>>(emptyMap()) }
    val loadingState = remember { mutableStateOf(true) }
    val pendingState = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(solicitudId, currentUserId) {
        loadingState.value = true
        SolicitudApplicationsLoader(currentUserId, solicitudId, titleState, dealsState, errorState, profilesState, loadingState).load()
    }
    // Read here, not in the slots: the loader may write from another thread while the first frame is composed.
    val title = titleState.value
    val proposals = dealsState.value
    val loading = loadingState.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title.ifBlank { "Postulaciones" }, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                },
            )
        },
    ) { padding ->
        if (loading && proposals.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else if (proposals.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding).padding(24.dp), contentAlignment = Alignment.Center) {
                Text(errorState.value ?: "Todavía nadie se postuló.", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
            }
        } else {
            LazyColumn(
                Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                errorState.value?.let { error -> item { Text(error, color = MaterialTheme.colorScheme.error, fontSize = 13.sp) } }
                // One restored card (SolicitudCardContent in its Card) per proposal, the arguments as the restored list
                // hands them on: "Aceptar" (PendingPrimaryAction) and "Rechazar" (DealActionLambda4 over the shown list).
                val cards = ApplicantListItemContent(
                    proposals, profilesState, navController, scope, solicitudId, currentUserId,
                    pendingState, titleState, errorState, dealsState,
                )
                items(proposals.size, key = { proposals[it].id }) { index -> cards.invoke(this, index, currentComposer, 0) }
            }
        }
    }
}
