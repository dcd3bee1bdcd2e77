/*
 * Builds the composable content lambdas that the home lists and zone screens render. Each factory
 * captures lists and states from its caller and returns a lambda that, for a given index or zone,
 * picks the item and reads current state such as the favorite id set. It wraps each callback in
 * remember, keyed on that callback's inputs, so the same callback objects survive recompositions,
 * and then passes everything to a card, chip or zone composable. HomeServiceLambda takes untyped
 * arguments, casts them and delegates to serviceItemContent; an index outside the list throws when
 * the item is read.
 */
package com.renvonex.app.ui.screens.home

import actions.ViewModelRouteAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.chat.DeferredChatAction2
import com.renvonex.app.ui.screens.chat.PhotoMessageAction
import com.renvonex.app.ui.screens.profile.OptionChip
import com.renvonex.app.ui.screens.profile.SelectionUpdateAction2
import com.renvonex.app.ui.screens.red.ZonaAcciones
import com.renvonex.app.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/** The restored callers' name for [serviceItemContent] (UiLambdaDispatch case 1, the saved-items list). */
fun HomeServiceLambda(
    services: List<*>,
    navController: NavController,
    scope: CoroutineScope,
    query: String,
    favoriteIds: State<*>,
    chatLoading: MutableState<*>,
): Any = @Suppress("UNCHECKED_CAST") serviceItemContent(services as List<Service>, navController, scope, query, favoriteIds as State<Set<String>>, chatLoading)

/** Item content for a lazy list of services: each row opens the service or starts a chat about it. */
fun serviceItemContent(
    services: List<Service>,
    navController: NavController,
    scope: CoroutineScope,
    query: String,
    favoriteIds: State<Set<String>>,
    chatLoading: MutableState<*>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val service = services[index]
    val onClick = remember(navController, service) { ServiceDetailNavigation(navController, service, 0) }
    val isFavorite = favoriteIds.value.contains(service.id)
    val onChat = remember(scope, query, service) { PhotoMessageAction(scope, query, service, chatLoading) }
    ServiceCard(service, onClick, isFavorite, onChat)
}

/** Item content for services shown together with the attention zones of their provider. */
fun zonedServiceItemContent(
    services: List<Service>,
    zonasByProvider: Map<String, ZonasDeAtencion.Zonas>,
    query: String,
    scope: CoroutineScope,
    navController: NavController,
    favoriteIds: State<Set<String>>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val service = services[index]
    // Zones are keyed by the lower-cased provider id
    val zonas = zonasByProvider[service.providerId.lowercase(Locale.ROOT)]
    val isFavorite = favoriteIds.value.contains(service.id)
    // Chat is only offered while there is a non-blank query
    val onChat: (() -> Any?)? = if (!query.isBlank()) {
        // Keyed on scope, query and service, so each new query text builds a fresh chat action
        // while an unchanged query reuses it; because this remember sits inside the branch, a
        // blank query discards it and the next non-blank query builds a new one.
        remember(scope, query, service) { DeferredChatAction2(scope, query, service, 2) }
    } else {
        // A blank or whitespace-only query such as "  " leaves the row with a null chat callback,
        // so ServiceCard receives no chat action for it.
        null
    }
    val onClick = remember(navController, service) { ServiceDetailNavigation(navController, service, 1) }
    ServiceCard(service, onClick, isFavorite, onChat, zonas = zonas)
}

/** Content for a single zone, identified by its id and name. */
fun zonaDetailContent(
    query: String,
    viewModel: HomeViewModel,
    navController: NavController,
    selectedValue: MutableState<String>,
    messageState: MutableState<String?>,
    confirmState: MutableState<*>,
): @Composable (String, String) -> Unit = { zonaId, zonaNombre ->
    val onOpen = remember(viewModel, navController) {
        // The remember keys leave out messageState (and confirmState for onConfirm), so the
        // MutableState objects captured on the first composition stay in use for as long as
        // viewModel and navController stay the same.
        ViewModelRouteAction(viewModel, navController, messageState, 20)
    }
    val onConfirm = remember(viewModel) { ZonaStateAction(viewModel, messageState, confirmState, 1) }
    val onFirstRoute = remember(viewModel, navController) { ZonaRouteAction(viewModel, navController, messageState, 1) }
    val onSecondRoute = remember(viewModel, navController) { ZonaRouteAction(viewModel, navController, messageState, 2) }
    val onThirdRoute = remember(viewModel, navController) { ZonaRouteAction(viewModel, navController, messageState, 3) }
    ZonaAcciones(
        zonaId,
        zonaNombre,
        selectedValue.value,
        query,
        onOpen,
        onConfirm,
        onFirstRoute,
        onSecondRoute,
        onThirdRoute,
    )
}

/** Item content for a list of selectable text options. */
fun optionChipItemContent(
    options: List<String>,
    selectedOptions: MutableState<List<String>>,
    inputState: MutableState<*>,
    feedbackState: MutableState<*>,
    onSelectionChange: Function2<*, *, *>,
    onSelectionSaved: Function3<*, *, *, *>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val option = options[index]
    val isSelected = selectedOptions.value.contains(option)
    val onClick = remember(onSelectionSaved, onSelectionChange, option) {
        // Rebuilt only when the option text or either callback changes; the three MutableState
        // objects come from the build that matches those keys. isSelected reads
        // selectedOptions.value during composition, so replacing that list recomposes the item and
        // refreshes the chip.
        SelectionUpdateAction2(option, selectedOptions, inputState, feedbackState, onSelectionChange, onSelectionSaved)
    }
    OptionChip(option, isSelected, onClick = onClick)
}
