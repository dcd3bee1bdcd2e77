/*
 * Collects the home view model's state and the favourites set, loads the favourites once per
 * non-blank userId, and filters the services by the selected category. A chip row writes the
 * selection back through selectCategory. Below the chips exactly one of four things shows: a
 * spinner, the load error, an empty notice or the service list. Favourite toggling is offered only
 * when userId is not blank.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The services to explore (the route explorar: the deals tab's "Explorar servicios"): HomeViewModel's services
 * feed under the category grid's chips ("Todos" and each sector, kept as "sector:<id>" and matched with
 * CategoryStore.matchesFilter), each service a ServiceCard that opens it and saves it to the favourites.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExplorarScreen(userId: String, navController: NavController, viewModel: HomeViewModel = viewModel()) {
    // Read here, not in the slots: the states may be written from another thread while a frame is composed.
    val state = viewModel.uiState.collectAsState().value
    // Read as a plain value, so each new favourites set recomposes the screen and refreshes every
    // card's heart.
    val favIds = FavoritesStore.serviceIds.collectAsState().value
    val scope = rememberCoroutineScope()
    // A blank userId skips the load, so favIds keeps whatever FavoritesStore already holds.
    LaunchedEffect(userId) { if (userId.isNotBlank()) FavoritesStore.load(userId) }
    // Recomputed on every composition from the full list, so an empty result can mean no services
    // at all or none in the chosen category.
    val services = state.services.filter { CategoryStore.matchesFilter(state.selectedCategory, it.category) }
    val chips = listOf("Todos" to "Todos") + ServiceCategories.categories.map { "sector:${it.id}" to it.displayName }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Explorar servicios") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected only when the stored category equals its key string exactly.
                items(chips, key = { it.first }) { (key, label) ->
                    FilterChip(
                        selected = state.selectedCategory == key,
                        onClick = { viewModel.selectCategory(key) },
                        label = { Text(label) },
                    )
                }
            }
            when {
                // The spinner shows only while loading with nothing to show, so a refresh over an
                // existing list keeps the list on screen.
                state.isLoadingServices && services.isEmpty() ->
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                // The let block returns Unit when loadError is set, so the elvis falls through to
                // the empty notice only when there is no error; an error therefore wins over the
                // empty text.
                services.isEmpty() -> state.loadError?.let { error ->
                    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                        Text(error, color = MaterialTheme.colorScheme.error)
                    }
                } ?: EmptyState("\uD83D\uDD0D", "Sin servicios", "Todavía no hay servicios en esta categoría")
                else -> LazyColumn(contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Service ids are item keys and must be unique. A blank userId passes null
                    // instead of a toggle, so the card offers no favourite action; the toggle runs
                    // in the screen's coroutine scope and is cancelled if the screen leaves
                    // composition.
                    items(services, key = { it.id }) { service ->
                        ServiceCard(
                            service,
                            { navController.navigate("service_detail/${service.id}") },
                            service.id in favIds,
                            if (userId.isBlank()) null else { { scope.launch { FavoritesStore.toggle(userId, service.id) } } },
                        )
                    }
                }
            }
        }
    }
}
