package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.nombreVerificadoDe
import com.renvonex.app.ui.screens.chat.ChatLoadTask
import com.renvonex.app.ui.screens.chat.ChatQueueState

/**
 * "resena/{dealId}/{userId}" (the deal detail's rating action): [userId] rates the other party of
 * the deal. The deal is read (ChatLoadTask.loadDeal), then the other party's verified name, then the
 * review screen opens for the deal (showCierreRecommendation).
 */
@Composable
fun ResenaDelTratoScreen(dealId: String, userId: String, navController: NavController) {
    val estado = remember { mutableStateOf(ChatQueueState.CARGANDO) }
    val deal = remember { mutableStateOf<Deal?>(null) }
    val nombre = remember { mutableStateOf<String?>(null) }
    val listo = remember { mutableStateOf(false) }
    LaunchedEffect(dealId, userId) {
        ChatLoadTask().loadDeal(dealId, estado, deal)
        deal.value?.let { nombre.value = nombreVerificadoDe(otraParte(it, userId)) }
        listo.value = true
    }
    val d = deal.value
    if (listo.value && d != null) {
        showCierreRecommendation(otraParte(d, userId), d.id, userId, navController, null, nombre.value)
    } else {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (listo.value) {
                Text("No se encontró el trato", color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                CircularProgressIndicator()
            }
        }
    }
}

// The party of the deal that is not [userId] (the client when the user is the provider).
private fun otraParte(deal: Deal, userId: String): String =
    if (deal.effectiveClientId.equals(userId, ignoreCase = true)) deal.effectiveProviderId else deal.effectiveClientId
