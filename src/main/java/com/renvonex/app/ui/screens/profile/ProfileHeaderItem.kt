package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composable

import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.viewmodel.TaxReportState

// Header item of the report list, with the number of deals across all months.
@Composable
fun ProfileHeaderItem(summaries: List<TaxCalculator.MonthSummary>, uiState: TaxReportState) {
    // Adds up the deals in every month's list. Months with 2 and 3 deals give 5, and an empty map
    // gives 0.
    val totalDeals = uiState.dealsByMonth.values.sumOf { it.size }
    TotalsSection(summaries, totalDeals)
}
