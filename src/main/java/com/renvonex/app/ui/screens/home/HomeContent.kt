/*
 * Draws the top of the home screen as one column: a greeting header with a count, a row with an
 * action button and an optional loader, the search bar, then a removable category chip and an
 * active-filters strip that appear only while the search text is blank. Everything is read from
 * the passed-in State holders on each recomposition, and callbacks are wrapped in remembered
 * action objects; those keyed on navController or viewModel are rebuilt only when that key
 * changes.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.ui.screens.chat.ChatNavigationCallback as NavigateAction
import com.renvonex.app.ui.screens.home.ResetStateAction as HomeStateAction
import com.renvonex.app.ui.screens.home.ServiceCategories.findCategory
import com.renvonex.app.ui.screens.deals.DealsClickAction
import com.renvonex.app.ui.screens.red.Loader
import com.renvonex.app.ui.screens.red.RedStatus
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.HomeViewModel
import theme.AppColors

class HomeContent(
    private val navController: NavController,
    private val viewModel: HomeViewModel,
    private val onBack: () -> Unit,
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val uiState: MutableState<HomeState>,
    private val countState: State<Int>,
    private val selectedState: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val searchState: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .statusBarsPadding()
        ) {
            val firstName = uiState.value.userFirstName
            // The greeting needs a non-blank first name, so a name X gives "Hola X" while null,
            // empty or whitespace-only names fall back to "Mercado".
            val title: String = if (firstName != null && firstName.isNotBlank()) "Hola $firstName" else "Mercado"
            Header(
                title,
                countState.value,
                remember { HomeStateAction(selectedState, 15) },
                remember(navController) { NavigateAction(navController, 16) },
                remember(navController) { NavigateAction(navController, 17) }
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                val boton = uiState.value.cdi.boton
                val onBotonClick = remember(focusManager, viewModel) {
                    DealsClickAction(8, focusManager, viewModel)
                }
                Action(boton, onBotonClick)
                // collectAsState subscribes to the shared loading flow, so the loader appears and
                // disappears with it; the weighted Spacer takes the leftover width and pushes the
                // loader to the row's end.
                val redLoading by RedStatus.loading.collectAsState()
                if (redLoading) {
                    Spacer(Modifier.weight(1f))
                    val onLoaderClick = remember(navController) { NavigateAction(navController, 18) }
                    Loader(onLoaderClick)
                }
            }
            val searchText = uiState.value.searchText
            // Typing in the Search field goes through HomeActions mode 4, which calls
            // updateSearch.
            val onSearchChange = remember(viewModel) { HomeActions(viewModel, 4) }
            // Highlighted unless no filter is active and the default category is selected.
            var filtersHighlighted = true
            if (!isFilterActive(uiState.value.filters) && uiState.value.selectedCategory == "Todos") {
                filtersHighlighted = false
            }
            val onFilterClick = remember { HomeStateAction(searchState, 16) }
            Search(
                searchText,
                onSearchChange,
                filtersHighlighted,
                onFilterClick,
                onBack,
                enabled,
                focusRequester
            )
            if (uiState.value.searchText.isBlank() && uiState.value.selectedCategory != "Todos") {
                Spacer(Modifier.height(8.dp))
                val highlight = AppColors.highlight
                val onCategoryClear = remember(viewModel) { HomeViewModelAction(viewModel, 3) }
                // Modifier order matters: the outer padding is a margin outside the pill, clip
                // comes before background so the tint is drawn circular, and clickable comes
                // before the inner padding so that padding is part of the touch area.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(CircleShape)
                        .background(highlight.copy(alpha = 0.12f))
                        .clickable(onClick = onCategoryClear)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label comes from findCategory on the stored category value, not the raw
                    // value; the second Text draws a small cross after it.
                    Text(
                        findCategory(uiState.value.selectedCategory).label,
                        color = highlight,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text("\u2715", color = highlight, fontSize = 11.sp)
                }
            }
            if (uiState.value.searchText.isBlank() && isFilterActive(uiState.value.filters)) {
                Spacer(Modifier.height(8.dp))
                val filters = uiState.value.filters
                // Changes made in ActiveFilters return through HomeActions mode 5, which calls
                // applyFilters.
                val onFiltersChange = remember(viewModel) { HomeActions(viewModel, 5) }
                ActiveFilters(filters, onFiltersChange)
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}
