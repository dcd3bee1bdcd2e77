package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The rows of the services list HomeLazyListBuilder lays out, in no file of the tree: written from its calls.

/** The list's first row: how many services it shows (nothing while it has none). */
class HomeListHeader(
    val kind: Int,
    val items: List<Any?>,
    val onItemClick: kotlin.jvm.functions.Function1<Any?, Unit>,
    val panelState: MutableState<Boolean>,
    val skipCanton: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (items.isNotEmpty()) {
            Text(
                text = if (items.size == 1) "1 servicio" else "${items.size} servicios",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
            )
        }
    }
}

/** The list's fixed rows: its title, a loading placeholder row, and the empty list's notice. */
object HomeListSections {
    val listHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Servicios",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    val loadingPlaceholder: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).height(88.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)),
        )
    }

    // The texts of the restored empty services list (HomeSlotContent).
    val emptyState: @Composable LazyItemScope.() -> Unit = {
        EmptyState("\uD83D\uDD0D", "No hay servicios aún", "Sé el primero en publicar")
    }
}

/**
 * One service row: its [ServiceCard], opening `service_detail/{id}`, with the heart the "Explorar servicios" list
 * gives it (the user's favourites, saved by [FavoritesStore.toggle]; none without a user).
 */
class ServiceListItem(
    val items: List<Any?>,
    val labels: Map<String, String>,
    val userId: String,
    val scope: CoroutineScope,
    val navController: NavController,
    val showHeader: State<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val service = items[index] as Service
        val favIds = FavoritesStore.serviceIds.collectAsState().value
        ServiceCard(
            service, remember(navController, service) { ServiceDetailNavigation(navController, service, 0) }, service.id in favIds,
            if (userId.isBlank()) null else { { scope.launch { FavoritesStore.toggle(userId, service.id) } } },
        )
    }
}
