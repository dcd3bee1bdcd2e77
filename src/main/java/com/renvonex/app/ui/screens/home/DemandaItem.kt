package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.ui.components.EncargoStep
import com.renvonex.app.ui.screens.solicitudes.SolicitudCard
import com.renvonex.app.viewmodel.HomeViewModel

/**
 * The feed's demand item ("Solicitudes cerca", shown when [com.renvonex.app.data.IdentidadDelHome.verDemanda]):
 * HomeLazyColumnContent builds it as `DemandaItem(0, navController, usuarioId)` and calls it with the item's
 * scope, the Composer and the changed bits. It lists the home view model's open solicitudes of others (under
 * the selected category) as solicitud cards: a tap opens the detail, "contact" the chat with the client
 * ([SolicitudNavigationAction]'s two forms, as the solicitudes list uses them). Mode 0 is the only one built.
 */
class DemandaItem(
    @Suppress("unused") private val modo: Int,
    private val navController: NavController,
    private val usuarioId: String,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (demandaForm as ComposableLambda).invoke(scope, navController, usuarioId, composer, changed)
    }
}

// The composable the item hands on to, a ComposableLambda its invoke calls with the Composer and changed bits
// (a cast to a Kotlin function type would check the arity, 2 for a ComposableLambda, and fail).
private val demandaForm: @Composable (LazyItemScope, NavController, String) -> Unit =
    { _, navController, usuarioId -> SolicitudesCerca(navController, usuarioId) }

@Composable
private fun SolicitudesCerca(navController: NavController, usuarioId: String, viewModel: HomeViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsState().value
    val demanda = state.solicitudes.filter { it.clientId != usuarioId && CategoryStore.matchesFilter(state.selectedCategory, it.category) }
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(EncargoStep.SOLICITUDES_CERCA.rotuloEtiqueta(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        if (state.isLoadingSolicitudes && demanda.isEmpty()) CircularProgressIndicator()
        demanda.forEach { solicitud ->
            SolicitudCard(
                solicitud, false, false,
                remember(navController, solicitud) { SolicitudNavigationAction(navController, solicitud, 0) },
                remember(navController, solicitud) { SolicitudNavigationAction(solicitud, navController) },
                null,
            )
        }
    }
}
