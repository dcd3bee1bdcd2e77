package com.renvonex.app.viewmodel

import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.data.model.TaxProfile

data class TaxReportState(
    val taxProfile: TaxProfile?,
    val monthSummaries: List<TaxCalculator.MonthSummary>,
    val dealsByMonth: Map<String, List<ReceiptDealRow>>,
    val isLoading: Boolean,
    val error: kotlin.String?,
    val loadError: Boolean,
    // The months whose receipts the dashboard shows open (TaxDashboardViewModel.onToggleMonth).
    val expandedMonthIds: Set<String> = emptySet(),
) {
    // The names the tax dashboard (ProfileTaxScreens.TaxDashboardScreen) reads.
    val loadFailed: Boolean get() = loadError || error != null
    val receiptsByMonth: Map<String, List<ReceiptDealRow>> get() = dealsByMonth
    // The deals that counted: every month's receipts (the load keeps only completed, paid deals with a price).
    val taxabledDeals: List<ReceiptDealRow> get() = dealsByMonth.values.flatten()
    // The receipts arrive with the month sums in one load: they are loading while the load runs,
    // and those at hand are the ones in this state.
    val receiptsLoading: Boolean get() = isLoading
    val currentDeals: Int get() = taxabledDeals.size

    /**
     * Hand-written toString with the prefix "State(". A new property must be appended here too, or
     * it will not appear in the output.
     */
    override fun toString(): kotlin.String = buildString {
        append("State(taxProfile=")
        append(taxProfile)
        append(", monthSummaries=")
        append(monthSummaries)
        append(", dealsByMonth=")
        append(dealsByMonth)
        append(", isLoading=")
        append(isLoading)
        append(", error=")
        append(error)
        append(", loadError=")
        append(loadError)
        append(", expandedMonthIds=")
        append(expandedMonthIds)
        append(")")
    }
}
