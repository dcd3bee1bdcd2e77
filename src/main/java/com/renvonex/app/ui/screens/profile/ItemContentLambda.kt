/*
 * Renders one lazy-list item in one of two modes chosen by switchId. In mode 0, serviceKey goes to
 * DespuesDeDiditSection as the user id. In any other mode, the item collects the favorite ids from
 * FavoritesStore and passes them, with a local list of services, to ChatSideEffects. It then shows
 * either an empty state or one ServiceCard per service in that list. serviceKey is a user id in
 * the first mode and a key for the saved-services effect in the second.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.chat.ChatSideEffects
import com.renvonex.app.ui.screens.home.EmptyState
import com.renvonex.app.ui.screens.home.ServiceNavigationAction

// ── Lambda item content ───────────────────────────────────────────────────────
// switchId 0: sección posterior a la verificación con Didit; cualquier otro valor: servicios guardados.
class ItemContentLambda(
    val switchId: Int,
    val navController: NavController,
    val serviceKey: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (switchId) {
            0 -> {
                DespuesDeDiditSection(
                    userId = serviceKey,
                    navController = navController,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            else -> {
                val serviceIds = FavoritesStore.serviceIds.collectAsState()

                // Starts empty each time the item enters composition, so the empty state is shown
                // until something writes services into this state.
                val communityPreview = remember { mutableStateOf(emptyList<Service>()) }

                // Se relanza cada vez que cambia el conjunto de ids favoritos
                val onNavigate = remember(serviceKey, serviceIds) {
                    ChatSideEffects(serviceKey, serviceIds, communityPreview, null)
                }
                LaunchedEffect(serviceIds.value, onNavigate)

                if (communityPreview.value.isEmpty()) {
                    EmptyState(
                        icon = "🔖",
                        title = "Sin guardados",
                        sub = "Tocá el corazón en un servicio para guardarlo"
                    )
                } else {
                    Column {
                        for (service in communityPreview.value) {
                            // Keyed on the service, so each card keeps its own navigation action
                            // and a changed service gets a new one.
                            val onOpen = remember(navController, service) {
                                ServiceNavigationAction(navController, service, 2)
                            }
                            val onDismiss = remember { io.ktor.client.request.forms.a_2(25) }
                            ServiceCard(service, onOpen, onDismiss)
                        }
                    }
                }
            }
        }
    }
}
