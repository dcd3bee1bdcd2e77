package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.model.formatCRC
import kotlinx.coroutines.CoroutineScope
import theme.DealButton
import theme.PendingButton
import theme.ProposedAmount
import theme.RatingStar

/**
 * A solicitud's proposals (the route solicitud_applications/{solicitudId}, opened by its owner): one card per
 * provider, from SolicitudApplicationsLoader (applications and deals of the solicitud, the providers' profiles).
 * The restored card (SolicitudCardContent, through ApplicantListItemContent) waits on its "Rechazar" action
 * (deals.DealActionLambda4); the cards here show the same header, note, amount and actions but that one.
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
                items(proposals, key = { it.id }) { proposal ->
                    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp)) {
                        ProposalCard(
                            navController, proposal, profilesState.value[proposal.providerId], scope, solicitudId, currentUserId,
                            pendingState, profilesState, titleState, errorState,
                        )
                    }
                }
            }
        }
    }
}

/** One proposal: who sends it (opens their profile), the note, the amount, and "Ver trato" or "Aceptar". */
@Composable
private fun ProposalCard(
    nav: NavController,
    proposal: Proposal,
    perfil: ApplicantProfile?,
    scope: CoroutineScope,
    solicitudId: String,
    currentUserId: String,
    pendingState: MutableState<String?>,
    profilesState: MutableState<Map<String, ApplicantProfile>>,
    titleState: MutableState<String>,
    errorState: MutableState<String?>,
) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            Modifier.clickable(onClick = NavigateToDetailLambda(nav, proposal, 0)),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            avatar.AvatarUsuario(proposal.providerId, 42) { Text(DisplayName.of(perfil?.fullName).take(1)) }
            Column(Modifier.weight(1f)) {
                Text(DisplayName.of(perfil?.fullName), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                perfil?.rating?.takeIf { it > 0.0 }?.let { rating ->
                    Text("⭐ ${String.format("%.1f", rating)}", color = RatingStar, fontSize = 12.sp)
                }
            }
            Text(proposal.statusLabel, fontSize = 12.sp)
        }
        val mensaje = proposal.message
        if (mensaje != null && !mensaje.isBlank()) {
            Text(mensaje, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f), fontSize = 13.sp)
        }
        val monto = proposal.priceEstimate
        if (monto != null && monto > 0.0) {
            Text("Propone: ${formatCRC(monto.toInt())}", color = ProposedAmount, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        if (proposal.isDeal) {
            Button(
                onClick = NavigateToDetailLambda(nav, proposal, 1),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DealButton),
            ) { Text("Ver trato") }
        } else if (proposal.status == "pending") {
            Button(
                onClick = PendingPrimaryAction(
                    proposal, scope, pendingState, solicitudId, nav, profilesState, currentUserId, titleState, errorState,
                ),
                modifier = Modifier.fillMaxWidth(),
                enabled = pendingState.value == null,
                colors = ButtonDefaults.buttonColors(containerColor = PendingButton),
            ) { Text(if (pendingState.value == null) "Aceptar" else "…") }
        }
    }
}
