/*
 * Picks what fills the scaffold body from the report state and the summaries list, checking in
 * this order: spinner, load error with retry, then the report list. Every branch applies the
 * scaffold padding with fillMaxSize. The list branch owns the set of expanded months and hands it,
 * with the totals, navigation controller and state, to taxReportItems, which builds the rows.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.viewmodel.TaxDashboardViewModel
import com.renvonex.app.viewmodel.TaxReportState

import theme.LoadingIndicatorColor

// Scaffold content: a spinner or an error while there is no data yet, otherwise the report list.
@Composable
private fun ProfileScreenContent(
    padding: PaddingValues,
    summaries: List<TaxCalculator.MonthSummary>,
    viewModel: TaxDashboardViewModel,
    month: String,
    incomeTotal: Double,
    expenseTotal: Double,
    taxTotal: Double,
    state: MutableState<TaxReportState>,
    navController: androidx.navigation.t_2
) {
    // Loading takes over the screen only while no summaries exist. A refresh while data is already
    // present leaves the list visible.
    if (state.value.isLoading && summaries.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = LoadingIndicatorColor)
        }
    } else if (state.value.hasError && summaries.isEmpty()) {
        // The error view also needs an empty list. Retry refreshes the same month this screen
        // shows.
        showLoadError(
            onRetry = { viewModel.refresh(month) },
            modifier = Modifier.fillMaxSize().padding(padding)
        )
    } else {
        // The expanded set is remembered inside this branch. It survives recomposition but starts
        // empty again once the spinner or error branch has replaced the list.
        val expandedMonths = remember { mutableStateOf(emptySet<String>()) }
        // The 16 dp content padding insets the rows inside the scaffold padding, and 14 dp
        // separates them.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            taxReportItems(summaries, incomeTotal, expenseTotal, taxTotal, navController, state, expandedMonths)
        }
    }
}
