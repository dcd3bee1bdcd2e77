/*
 * Lays out the services sheet as a column with 12dp gaps: a count header, a search field bound to
 * searchQuery, and a list built by HomeCallbacks. Typing updates searchQuery, which recomposes
 * this body with the new query.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.renvonex.app.ui.screens.deals.DealsCallbacks

/** Body of the services bottom sheet: header with the service count, search field and the services list. */
@Composable
internal fun ServicesSheetContent(
    services: List<Servicio>,
    selectedServices: Set<String>,
    isLoading: Boolean,
    isEmpty: Boolean,
    searchQuery: MutableState<String>,
    onClose: () -> Unit,
    onServiceSelected: (Servicio) -> Unit,
    onServiceToggled: (Servicio) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        android.support.v4.media.session.a_2.r(services.size, "Servicios disponibles")

        // Reading the value here is what makes each keystroke recompose the field with the new
        // text.
        val query = searchQuery.value
        val onQueryChange = remember { DealsCallbacks(searchQuery, 8) }
        android.support.v4.media.session.a_2.s(query, "Buscar en los servicios\u2026", onQueryChange)

        // searchQuery is not a key because the same holder is passed each time; any change to the
        // list, selection, loading or empty flags, or a new callback instance rebuilds the list
        // content.
        val listContent = remember(
            services,
            onServiceSelected,
            selectedServices,
            onServiceToggled,
            isLoading,
            isEmpty,
            onClose
        ) {
            HomeCallbacks(
                services,
                selectedServices,
                searchQuery,
                onClose,
                onServiceSelected,
                onServiceToggled,
                isLoading,
                isEmpty
            )
        }
        // Bottom padding of 32dp keeps the last item clear of the sheet's bottom edge.
        io.sentry.config.a_2.f(
            contentPadding = PaddingValues(bottom = 32.dp),
            content = listContent
        )
    }
}
