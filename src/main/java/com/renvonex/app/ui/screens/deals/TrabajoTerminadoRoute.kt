/*
 * Shows a finished deal's detail screen by keeping the deal, the profile, the reviews, the
 * milestones and the loading and error flags as remembered states. A LaunchedEffect keyed on
 * dealId fills them through loadDealDetails. The same state objects go to DealDetailContent2,
 * which the Scaffold draws as its content under a top bar whose back arrow pops the back stack.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint

/**
 * Pantalla de trabajo terminado (`trabajo_terminado/{dealId}`): loads the deal, the other party, the milestones and the reviews
 * ([loadDealDetails]) and shows [DealDetailContent2].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrabajoTerminadoScreen(dealId: String, userId: String, navController: NavController) {
    val deal = remember { mutableStateOf<Deal?>(null) }
    // Starts true, so the first frames, drawn before loadDealDetails has run, count as loading
    // rather than as an empty result.
    val isLoading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    val profile = remember { mutableStateOf<`TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil`?>(null) }
    val reviews = remember { mutableStateOf<List<`TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Resena`>>(emptyList()) }
    val milestones = remember { mutableStateOf<List<DealCheckpoint>>(emptyList()) }
    // The provider section's favourite heart reads the favourites loadDealDetails loads.
    val favorites = FavoritesStore.serviceIds.collectAsState()
    val scope = rememberCoroutineScope()
    // Keyed on dealId only: the load runs once per dealId and restarts if dealId changes, but a
    // new userId alone does not reload.
    LaunchedEffect(dealId) {
        loadDealDetails(isLoading, userId, dealId, deal, profile, milestones, reviews, hasError)
    }
    // Keyed on userId and navController, not on dealId: the content keeps holding these same state
    // objects, and composition reads their current values, so the load's writes show without
    // rebuilding it.
    val content = remember(userId, navController) {
        // The milestones state is typed for DealCheckpoint lists but handed on as a list of
        // anything; generics are erased at runtime, so the cast cannot fail here.
        @Suppress("UNCHECKED_CAST")
        DealDetailContent2(
            userId, deal, isLoading, hasError, profile, reviews, navController,
            milestones as androidx.compose.runtime.MutableState<List<*>>, scope, favorites,
        )
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Trabajo terminado") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                },
            )
        },
        content = i0.slot<@Composable (PaddingValues) -> Unit>(content),
    )
}
