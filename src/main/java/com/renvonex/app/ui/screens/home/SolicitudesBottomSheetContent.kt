/*
 * Builds the body of a bottom sheet listing open requests: a count badge, a search input, a
 * horizontally scrolling row of sector chips, and a lazy list. Chip taps write the tapped chip's
 * key into sectorState, and selectedFilter decides which chip is shown as selected. The list body
 * comes from HomeLazyListContent and is cached with remember.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bottom sheet content: counter, search field, sector filter chips and the list of open requests. */
@Composable
fun ColumnScope.SolicitudesBottomSheetContent(
    solicitudes: List<Any>,
    onSolicitudClick: (Any) -> Unit,
    selectedSectors: Set<String>,
    showOnlyVerified: Boolean,
    showOnlyOpen: Boolean,
    onClear: () -> Unit,
    searchState: MutableState<String>,
    selectedFilter: String,
    sectorState: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CounterBadge(count = solicitudes.size, label = "Solicitudes abiertas")
        // Receives the current search text and a callback that writes each edit back into
        // searchState.
        EmptyStateMessage(searchState.value, "Buscar una solicitud\u2026") { searchState.value = it }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FilterChip("Todos", "Todos", selectedFilter) { sectorState.value = it }
            for (category in ServiceCategories.categories) {
                // Sector chip keys take the form "sector:" plus the category id, so a category
                // with id "x" reports "sector:x" when tapped.
                val key = "sector:${category.id}"
                FilterChip(key, category.displayName, selectedFilter) { sectorState.value = it }
            }
            val otherLabel = ServiceCategories.otherCategory.displayName
            // The extra "otros" chip is appended after every category chip.
            FilterChip("sector:otros", otherLabel, selectedFilter) { sectorState.value = it }
        }

        // The list content is rebuilt only when one of these keys changes. searchState is passed
        // as the state holder itself, not as its current text.
        val listContent = remember(
            solicitudes, onSolicitudClick, selectedSectors, showOnlyVerified, showOnlyOpen, onClear,
        ) {
            HomeLazyListContent(
                solicitudes, showOnlyVerified, onSolicitudClick, selectedSectors,
                searchState, showOnlyOpen, onClear,
            )
        }
        LazyColumn(
            contentPadding = PaddingValues(bottom = 32.dp),
            content = listContent,
        )
    }
}
